/*
 * Holds one chat app's configuration as decoded from the chat API response: an application name, a
 * status flag, a language flag and list, and two links.
 */
package com.xm.webTrader.models.external.client_support

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IMAppConfiguration(
    val application: String,
    val status: Boolean,
    @SerialName("all_lang") @SerializedName("all_lang") val allLanguagesSupported: Boolean,
    @SerialName("lang") @SerializedName("lang") val eligibleLanguages: List<String> ,
    val link: String,
    @SerialName("policy") @SerializedName("policy") val privacyPolicyLink: String,
)
