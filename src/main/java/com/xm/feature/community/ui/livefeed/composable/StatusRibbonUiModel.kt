/*
 * Pairs a tab label with the stream status it selects.
 */
package com.xm.feature.community.ui.livefeed.composable

import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream

data class StatusRibbonUiModel(
    val name: String,
    val status: AmityStream.Status,
)
