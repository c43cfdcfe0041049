package com.elvivik.socialcloud.sdk.social.data.story

import com.elvivik.socialcloud.sdk.api.social.story.AmityStorySortOption
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

/**
 * Keys the stories of one target in one sort order. The rows are those of the target: the paged-in
 * ids and the reactor's (StoryDao.getLatestStoryImpl reads only the target's stories).
 */
internal class StoryKeyCreator(
    private val targetType: AmityStory.TargetType,
    private val targetId: String,
    private val sortOption: AmityStorySortOption
) : DynamicQueryStreamKeyCreator {

    override fun toMap(): Map<String, Any> {
        return mapOf(
            "targetType" to targetType.apiKey,
            "targetId" to targetId,
            "sortBy" to sortOption.name
        )
    }

    override fun getFilterQuery(): String = ""
}
