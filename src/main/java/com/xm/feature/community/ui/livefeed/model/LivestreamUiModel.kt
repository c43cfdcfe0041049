/*
 * Joins a stream's header and content items, keyed by stream id and last-update time, for one feed
 * row.
 */
package com.xm.feature.community.ui.livefeed.model

import org.joda.time.DateTime

data class LivestreamUiModel(
    val streamId: String,
    val updatedAtTimestamp: DateTime,
    val headerItem: LivestreamHeaderItem,
    val contentItem: LivestreamContentItem,
)
