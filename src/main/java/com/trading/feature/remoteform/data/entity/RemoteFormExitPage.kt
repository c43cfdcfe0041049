/*
 * Serializable exit page content: a title, subtitle, note and icon.
 */
package com.trading.feature.remoteform.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemoteFormExitPage(
	val title: String,
	@SerialName("sub_title")
	val subTitle: String,
	val note: String,
	val icon: RemoteFormExitPageIcon,
)
