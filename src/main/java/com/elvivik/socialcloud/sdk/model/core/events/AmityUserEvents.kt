package com.elvivik.socialcloud.sdk.model.core.events

/**
 * The sets of a user's real-time events that can be subscribed to (AmityTopic.USER); [apiKey] ends
 * the topic's name. No file of this program names a set, so none is listed.
 */
enum class AmityUserEvents(val apiKey: String)
