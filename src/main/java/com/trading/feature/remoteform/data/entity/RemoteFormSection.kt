/*
 * Serializable form section with its pages and an optional exit page, read from the exit_page key.
 */
package com.trading.feature.remoteform.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemoteFormSection(
    val pages: List<RemoteFormPage>,
    @SerialName("exit_page") val exit: RemoteFormExitPage? = null
)
