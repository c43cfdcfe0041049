package com.elvivik.socialcloud.sdk.model.social.story

import com.elvivik.socialcloud.sdk.api.core.events.AmityTopicSubscription
import com.elvivik.socialcloud.sdk.api.social.story.AmityStoryAnalytics
import com.elvivik.socialcloud.sdk.model.core.events.AmityTopic

/**
 * Gets an instance of [AmityStoryAnalytics] object from [AmityStory].
 *
 * This object gives access to the analytics of the story.
 *
 * @return an instance of [AmityStoryAnalytics] object.
 *
 * @see [AmityStoryAnalytics]
 */
fun AmityStory.analytics() = AmityStoryAnalytics(this)

/**
 * Gets an instance of [AmityTopicSubscription] object for the story.
 *
 * This object allows you to subscribe/unsubscribe to the story update events.
 *
 * @return an instance of [AmityTopicSubscription] object.
 *
 * @see [AmityTopicSubscription]
 */
fun AmityStory.subscription() = AmityTopicSubscription(AmityTopic.STORY(this))
