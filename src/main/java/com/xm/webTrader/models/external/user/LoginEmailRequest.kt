/*
 * Login credentials whose email is serialized under the key username.
 */
package com.xm.webTrader.models.external.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginEmailRequest(
    @SerialName("username")
    val email: String,
    val password: String
)
