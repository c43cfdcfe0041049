/*
 * Serializable request body asking to translate one target, identified by id and type, from a
 * source language into a target language.
 */
package com.xm.feature.translation.data.request

import kotlinx.serialization.Serializable

@Serializable
data class TranslationContentRequest(
    val targetId: String,
    val targetType: TargetType,
    val sourceLanguage: String,
    val targetLanguage: String,
)
