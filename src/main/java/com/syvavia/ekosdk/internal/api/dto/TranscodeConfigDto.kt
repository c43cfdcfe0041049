/*
 * Holds optional minimum and maximum transcode resolutions, both as strings.
 */
package com.syvavia.ekosdk.internal.api.dto

data class TranscodeConfigDto(
    val minResolution: String?,
    val maxResolution: String?
): EkoObjectDto()
