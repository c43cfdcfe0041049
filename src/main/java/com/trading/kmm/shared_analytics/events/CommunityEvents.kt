/*
 * Holds the community event key strings as companion constants, and invoke returns an empty
 * implementation, so CommunityEvents() reads like a constructor call.
 */
package com.trading.kmm.shared_analytics.events

interface CommunityEvents {
    companion object {

        operator fun invoke(): CommunityEvents = object : CommunityEvents {}

        const val commentedPostEvent = "community_commented_post"

        const val repliedCommentEvent = "community_replied_comment"

        const val createdPostEvent = "community_created_post"

        const val joinedCommunityEvent = "community_community_joined"


    }
}
