/*
 * Gives a new global feed query builder and keeps no state.
 */
package com.elvivik.socialcloud.sdk.api.social.feed

/** Feeds of posts. */
class AmityFeedRepository {

    fun getGlobalFeed(): AmityGlobalFeedQuery.Builder = AmityGlobalFeedQuery.Builder()
}
