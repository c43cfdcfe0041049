/*
 * Holds one content type's setting: whether it is allowed, optional duration bounds in seconds and
 * optional transcode configuration.
 */
package com.syvavia.ekosdk.internal.api.dto

data class ContentSettingDto(
    var feedType: String = "",
    val contentType: String,
    val allowed: Boolean,
    val minDurationSeconds: Int?,
    val maxDurationSeconds: Int?,
    val transcodeConfig: TranscodeConfigDto?
) : EkoObjectDto()
