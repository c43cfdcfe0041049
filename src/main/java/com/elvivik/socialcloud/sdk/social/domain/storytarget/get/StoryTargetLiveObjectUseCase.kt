/*
 * Fills in the LiveObjectUseCase hooks for story targets. StoryTargetRepository is the object
 * source, STORY_TARGET is the tombstone model type, and StoryTargetComposerUseCase is the step
 * that composes each model.
 */
package com.elvivik.socialcloud.sdk.social.domain.storytarget.get

import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.elvivik.socialcloud.sdk.entity.social.story.StoryTargetEntity
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryTarget
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetRepository
import com.elvivik.socialcloud.sdk.social.domain.storytarget.composer.StoryTargetComposerUseCase
import com.syvavia.ekosdk.internal.TombstoneModelType
import com.syvavia.ekosdk.internal.usecase.LiveObjectUseCase

internal class StoryTargetLiveObjectUseCase :
    LiveObjectUseCase<StoryTargetEntity, AmityStoryTarget>() {
    override fun createRepository(): AmityObjectRepository<StoryTargetEntity, AmityStoryTarget> {
        return StoryTargetRepository()
    }

    override fun tombstoneModelType(): TombstoneModelType {
        return TombstoneModelType.STORY_TARGET
    }

    /**
     * Each call builds a new composer, so composers share no state between models.
     */
    override fun composeModel(model: AmityStoryTarget): AmityStoryTarget {
        return StoryTargetComposerUseCase().execute(model)
    }
}
