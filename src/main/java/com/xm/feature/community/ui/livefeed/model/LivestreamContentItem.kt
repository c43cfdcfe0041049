/*
 * Holds the stream id, optional placeholder image and text shown in a livestream item's body.
 */
package com.xm.feature.community.ui.livefeed.model

import com.elvivik.socialcloud.sdk.model.core.file.AmityImage

data class LivestreamContentItem(
    val streamId: String,
    val placeholder: AmityImage?,
    val text: String,
)
