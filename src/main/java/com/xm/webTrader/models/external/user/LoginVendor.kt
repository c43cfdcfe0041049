package com.xm.webTrader.models.external.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The identity provider of a social log-in (LoginSocialRequest.vendor). The wire name is this
 * rebuild's choice (the server's schema is not in the tree).
 */
@Serializable
enum class LoginVendor {
    @SerialName("google")
    Google,
}
