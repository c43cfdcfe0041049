/*
 * Serializable translation reply whose JSON key "translation" is read into translatedText.
 */
package com.xm.feature.translation.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TranslationResponse(
    @SerialName("translation")
    val translatedText: String,
)
