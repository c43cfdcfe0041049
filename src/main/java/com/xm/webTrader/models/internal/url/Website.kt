/*
 * Describes the website's base URL and its home, about, privacy-policy and help-center URIs, all
 * read from JSON.
 */
package com.xm.webTrader.models.internal.url

import com.google.gson.annotations.SerializedName

data class Website(
    @SerializedName("basePathUrl")
    val basePathUrl: String,
    @SerializedName("basePathUrlFallback")
    private val basePathUrlFallback: String?,
    @SerializedName("homeUri")
    val homeUri: String,
    @SerializedName("aboutUri")
    val aboutUri: String,
    @SerializedName("privacyPolicyUri")
    val privacyPolicyUri: String,
    @SerializedName("helpCenterUri")
    val helpCenterUri: String
)
