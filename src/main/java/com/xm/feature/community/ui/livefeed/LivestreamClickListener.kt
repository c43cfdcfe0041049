package com.xm.feature.community.ui.livefeed

/**
 * A tap in the live feed: LivestreamViewHolder hands the author row (LivestreamHeaderItem) or the
 * stream (PostContentClickEvent.Livestream).
 */
typealias LivestreamClickListener = (Any) -> Unit
