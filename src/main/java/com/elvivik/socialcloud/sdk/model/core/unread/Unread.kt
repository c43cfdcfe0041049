package com.elvivik.socialcloud.sdk.model.core.unread

/** Unread messages summed over channels (as channel_unread_info holds them): how many, and whether any mentions the user. */
data class Unread(val unreadCount: Int = 0, val isMentioned: Boolean = false)
