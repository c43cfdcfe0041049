/*
 * Holds the version number and force-update flag that Gson reads from JSON.
 */
package com.trading.version_manager.data

import com.google.gson.annotations.SerializedName

data class VersioningResponse(
    @SerializedName("version")
    val version: Int,

    @SerializedName("forceUpdate")
    val forceUpdate: Boolean = false,
)
