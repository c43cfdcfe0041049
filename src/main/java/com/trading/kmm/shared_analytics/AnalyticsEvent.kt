/*
 * Builds AnalyticsData for four community actions, using a CommunityEvents constant as the key and
 * the given ids as string properties. Inside each run block this is the key string, and the return
 * leaves the whole function. The five event interfaces declare no members, so implementing them
 * adds nothing callable.
 */
package com.trading.kmm.shared_analytics

import com.trading.kmm.shared_analytics.events.CommunityEvents
import com.trading.kmm.shared_analytics.events.FundingEvents
import com.trading.kmm.shared_analytics.events.RegistrationEvents
import com.trading.kmm.shared_analytics.events.SingInEvents
import com.trading.kmm.shared_analytics.events.ValidationEvents

object AnalyticsEvent : FundingEvents, RegistrationEvents, SingInEvents,
    ValidationEvents, CommunityEvents {

    /**
     * Empty instance from the CommunityEvents companion invoke operator.
     */
    val communityEvents = CommunityEvents()

    fun commentedPostEvent(postId: String, postOwnerId: String) : AnalyticsData {
        CommunityEvents.commentedPostEvent.run {
            return AnalyticsData(this, mapOf("post_id" to postId, "post_owner_id" to postOwnerId))
        }
    }

    fun repliedCommentEvent(postId: String, postOwnerId: String) : AnalyticsData {
        CommunityEvents.repliedCommentEvent.run {
            return AnalyticsData(this, mapOf("post_id" to postId, "post_owner_id" to postOwnerId))
        }
    }

    fun communityJoinedEvent(communityId: String) : AnalyticsData {
        CommunityEvents.joinedCommunityEvent.run {
            return AnalyticsData(this, mapOf("community_id" to communityId))
        }
    }

    /**
     * Map entries keep argument order, since mapOf builds an insertion-ordered map.
     */
    fun createdPostEvent(postId: String, postType: String, communityId: String) : AnalyticsData {
        CommunityEvents.createdPostEvent.run {
            return AnalyticsData(this, mapOf("post_id" to postId, "post_type" to postType, "community_id" to communityId))
        }
    }

}
