/*
 * Serializable pair of gid and timestamp strings, with Gson names matching the property names.
 */
package com.trading.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class AppsFlyerData(
	@SerializedName(value = "gid")
	val gid: String,
	@SerializedName(value = "timestamp")
	val timestamp: String
)
