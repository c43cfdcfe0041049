package com.elvivik.socialcloud.sdk.model.core.events

/**
 * The sets of a community's real-time events that can be subscribed to (AmityTopic.COMMUNITY); [apiKey] ends
 * the topic's name. No file of this program names a set, so none is listed.
 */
enum class AmityCommunityEvents(val apiKey: String)
