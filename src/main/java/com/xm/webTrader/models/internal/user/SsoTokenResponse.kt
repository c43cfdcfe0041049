/*
 * Wraps the single sign-on JWT, read from the jwtToken JSON key.
 */
package com.xm.webTrader.models.internal.user

import com.google.gson.annotations.SerializedName

data class SsoTokenResponse(
    @SerializedName("jwtToken") val token: String
)
