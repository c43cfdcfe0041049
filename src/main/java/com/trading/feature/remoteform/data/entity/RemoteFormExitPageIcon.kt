/*
 * Lists the icons an exit page can show, each matched by its serialized name.
 */
package com.trading.feature.remoteform.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RemoteFormExitPageIcon {
	/**
	 * Serialized names are hyphenated and end in -icon.
	 */
	@SerialName("house-icon")
	HOUSE,
	@SerialName("personal-icon")
	PERSONAL,
	@SerialName("statistics-icon")
	STATISTICS,
	@SerialName("financial-icon")
	FINANCIAL,
}
