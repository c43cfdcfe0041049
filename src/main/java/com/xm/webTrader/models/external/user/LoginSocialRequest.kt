/*
 * Token login body; vendor defaults to Google, yet @Required makes it mandatory when decoding.
 */
package com.xm.webTrader.models.external.user

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class LoginSocialRequest(
    val token: String,
    @Required
    val vendor: LoginVendor = LoginVendor.Google,
)
