/*
 * Fills in the derived fields of a story: target, typed data, creator, story items and the current
 * user's reactions. Each step reads ids from the story or its raw JSON, looks the object up
 * through a getter use case, writes the result onto the same story and returns it. execute chains
 * these steps in a fixed order, so the returned story is the same instance it was given. When a
 * JSON field is missing, the id falls back to an empty string.
 */
package com.elvivik.socialcloud.sdk.social.domain.story

import com.elvivik.socialcloud.sdk.core.domain.ComposerUseCase
import com.elvivik.socialcloud.sdk.core.domain.file.ImageGetUseCase
import com.elvivik.socialcloud.sdk.core.domain.file.VideoGetUseCase
import com.elvivik.socialcloud.sdk.core.domain.reaction.MyReactionsGetUseCase
import com.elvivik.socialcloud.sdk.core.domain.user.UserGetUseCase
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryImageDisplayMode
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryItem
import com.elvivik.socialcloud.sdk.social.domain.storytarget.get.GetStoryTargetUseCase
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class StoryComposerUseCase : ComposerUseCase() {

    private fun addTarget(story: AmityStory): AmityStory {
        story.target = GetStoryTargetUseCase().execute(story.getTargetType(), story.getTargetId())
        return story
    }

    /**
     * Only IMAGE and VIDEO stories get typed data; any other type leaves story.data unchanged.
     */
    private fun addData(story: AmityStory): AmityStory {
        when (story.getDataType()) {
            AmityStory.DataType.IMAGE -> {
                story.data = AmityStory.Data.IMAGE(
                    storyId = story.getStoryId(),
                    rawData = story.rawData,
                    imageDisplayMode = AmityStoryImageDisplayMode.enumOf(story.rawData?.get("imageDisplayMode")?.asString ?: ""),
                    image = ImageGetUseCase().execute(getImageFileId(story.rawData)),
                )
            }

            AmityStory.DataType.VIDEO -> {
                story.data = AmityStory.Data.VIDEO(
                    storyId = story.getStoryId(),
                    rawData = story.rawData,
                    thumbnail = ImageGetUseCase().execute(getThumbnailFileId(story.rawData)),
                    video = VideoGetUseCase().execute(getVideoFileId(story.rawData))
                )
            }

            else -> {}
        }

        return story
    }

    private fun addCreator(story: AmityStory): AmityStory {
        story.creator = UserGetUseCase().execute(story.getCreatorId())
        return story
    }

    private fun addStoryItems(story: AmityStory): AmityStory {
        story.storyItems = mapStoryItems(story.rawStoryItems)
        return story
    }

    private fun addMyReactions(story: AmityStory): AmityStory {
        story.myReactions = MyReactionsGetUseCase().execute(AmityReactionReferenceType.STORY, story.getStoryId())
        return story
    }

    /**
     * For example, {"fileId":"f1"} gives "f1".
     */
    private fun getImageFileId(rawData: JsonObject?): String {
        return rawData?.get("fileId")?.asString ?: ""
    }

    private fun getThumbnailFileId(rawData: JsonObject?): String {
        return rawData?.get("thumbnailFileId")?.asString ?: ""
    }

    private fun getVideoFileId(rawData: JsonObject?): String {
        // The video id is nested, so {"videoFileId":{"original":"v1"}} gives "v1"; a missing
        // object or key gives "".
        return rawData?.getAsJsonObject("videoFileId")?.get("original")?.asString ?: ""
    }

    /**
     * A null array gives an empty list; otherwise there is one item per array element, in the same
     * order.
     */
    private fun mapStoryItems(rawStoryItems: JsonArray?): List<AmityStoryItem> {
        if (rawStoryItems == null) {
            return emptyList()
        }
        return rawStoryItems.map {
            // Gson throws if an element is not a JSON object.
            val item = it.asJsonObject
            val type = item["type"]?.asString
            val data = item["data"]?.asJsonObject
            // url defaults to "" and customText may stay null, e.g. {"type":"hyperlink","data":{}}
            // gives HYPERLINK(url = "", customText = null).
            val url = data?.get("url")?.asString ?: ""
            val customText = data?.get("customText")?.asString
            when (type) {
                "hyperlink" -> AmityStoryItem.HYPERLINK(
                    url = url,
                    customText = customText,
                )

                else -> AmityStoryItem.UNKNOWN
            }
        }
    }

    fun execute(story: AmityStory): AmityStory {
        return story
            .let { addTarget(it) }
            .let { addData(it) }
            .let { addCreator(it) }
            .let { addStoryItems(it) }
            .let { addMyReactions(it) }
    }
}
