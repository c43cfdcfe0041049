/*
 * Keys a story-target query stream by its target list; the DAO and the mediator each build one
 * from the same targets, so their keys agree.
 */
package com.elvivik.socialcloud.sdk.social.data.storytarget

import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

import kotlin.Pair

class StoryTargetsSinglePageKeyCreator(private val targets: List<Pair<AmityStory.TargetType, String>>) : DynamicQueryStreamKeyCreator {
    override fun toMap(): Map<String, Any> = mapOf("targets" to targets)

    override fun getFilterQuery() = ""
}
