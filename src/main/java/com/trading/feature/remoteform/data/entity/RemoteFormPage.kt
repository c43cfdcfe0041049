/*
 * Decodes one form page from JSON, where rows must be present, missing button titles become null,
 * and a missing enable_submission becomes true, though an explicit null stays null.
 */
package com.trading.feature.remoteform.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemoteFormPage(
    val rows: List<RemoteFormRow>,
    @SerialName("main_button_title")
    val mainButtonTitle: String? = null,
    @SerialName("secondary_button_title")
    val secondaryButtonTitle: String? = null,
    @SerialName("enable_submission")
    val isSubmissionEnabled: Boolean? = true,
)
