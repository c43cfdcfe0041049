/*
 * Holds the author id, name, optional avatar URL and creation time for a livestream item's header.
 */
package com.xm.feature.community.ui.livefeed.model

import org.joda.time.DateTime

data class LivestreamHeaderItem(
    val userId: String,
    val displayName: String,
    val avatarUrl: String?,
    val createdAtTimestamp: DateTime,
)
