/*
 * Plugs stories into the shared live-object mechanism by supplying StoryRepository as the data
 * source and STORY as the tombstone type. Each model is run through StoryComposerUseCase before it
 * is handed out.
 */
package com.elvivik.socialcloud.sdk.social.domain.story

import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.elvivik.socialcloud.sdk.entity.social.story.StoryEntity
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.social.data.story.StoryRepository
import com.syvavia.ekosdk.internal.TombstoneModelType
import com.syvavia.ekosdk.internal.usecase.LiveObjectUseCase

class StoryLiveObjectUseCase : LiveObjectUseCase<StoryEntity, AmityStory>() {

    override fun createRepository(): AmityObjectRepository<StoryEntity, AmityStory> {
        return StoryRepository()
    }

    override fun tombstoneModelType(): TombstoneModelType {
        return TombstoneModelType.STORY
    }

    override fun composeModel(model: AmityStory): AmityStory {
        // A new composer is made on every call, and it fills in the story's target, data, creator,
        // items and reactions.
        return StoryComposerUseCase().execute(model)
    }
}
