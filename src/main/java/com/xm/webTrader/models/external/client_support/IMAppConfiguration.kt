package com.xm.webTrader.models.external.client_support

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IMAppConfiguration(
    val application: String,
    val status: Boolean,
    @SerialName("all_lang") val allLanguagesSupported: Boolean,
    @SerialName("lang") val eligibleLanguages: List<String> ,
    val link: String,
    @SerialName("policy") val privacyPolicyLink: String,
)
