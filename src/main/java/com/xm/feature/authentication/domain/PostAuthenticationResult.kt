/*
 * Outcome of authentication; both cases carry the user model, either as a plain success or for
 * conversion.
 */
package com.xm.feature.authentication.domain

import com.xm.webTrader.models.external.user.UserModel

internal sealed interface PostAuthenticationResult {

    val userModel: UserModel

    data class Success(override val userModel: UserModel) : PostAuthenticationResult
    data class ConvertUser(override val userModel: UserModel) : PostAuthenticationResult
}
