package com.elvivik.socialcloud.sdk.api.social.story

import android.net.Uri
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.api.social.storytarget.AmityGlobalStoryTargetsQueryOption
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory.TargetType
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryImageDisplayMode
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryItem
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryTarget
import com.elvivik.socialcloud.sdk.social.domain.story.StoryLiveObjectUseCase
import com.elvivik.socialcloud.sdk.social.domain.story.create.CreateImageStoryUseCase
import com.elvivik.socialcloud.sdk.social.domain.story.create.CreateVideoStoryUseCase
import com.elvivik.socialcloud.sdk.social.domain.story.delete.DeleteStoryUseCase
import com.elvivik.socialcloud.sdk.social.domain.story.query.GetActiveStoriesUseCase
import com.elvivik.socialcloud.sdk.social.domain.story.query.GetStoriesByTargetsUseCase
import com.elvivik.socialcloud.sdk.social.domain.storytarget.get.GetGlobalStoryTargetsUseCase
import com.elvivik.socialcloud.sdk.social.domain.storytarget.get.GetStoryTargetsUseCase
import com.elvivik.socialcloud.sdk.social.domain.storytarget.get.StoryTargetLiveObjectUseCase
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import kotlin.Pair

/**
 * The story repository provides different operations that are related to stories.
 *
 */
class AmityStoryRepository {
    // region Create Story
    /**
     * Creates image story with image URI and optional metadata.
     *
     * @param targetType type of story target
     * @param targetId id of the story target
     * @param imageUri uri of the image
     * @param storyItems list of story item
     * @param imageDisplayMode image display mode for story image item (default to be AmityStoryImageDisplayMode.FIT)
     * @param metadata custom metadata
     *
     */
    fun createImageStory(
        targetType: TargetType,
        targetId: String,
        imageUri: Uri,
        storyItems: List<AmityStoryItem> = emptyList(),
        imageDisplayMode: AmityStoryImageDisplayMode = AmityStoryImageDisplayMode.FIT,
        metadata: JsonObject? = null
    ): Completable =
        CreateImageStoryUseCase().execute(
            targetType,
            targetId,
            imageUri,
            storyItems,
            metadata,
            imageDisplayMode
        )

    /**
     * Creates video story with video URI and optional metadata.
     *
     * @param targetType type of story target
     * @param targetId id of the story target
     * @param videoUri uri of the video
     * @param storyItems list of story item
     * @param metadata custom metadata
     *
     */
    fun createVideoStory(
        targetType: TargetType,
        targetId: String,
        videoUri: Uri,
        storyItems: List<AmityStoryItem> = emptyList(),
        metadata: JsonObject? = null
    ): Completable =
        CreateVideoStoryUseCase().execute(
            targetType,
            targetId,
            videoUri,
            storyItems,
            metadata
        )
    // endregion

    // region Delete Story
    /**
     * Soft deletes a story.
     *
     * @param storyId id of the story
     *
     */
    fun softDeleteStory(storyId: String): Completable =
        DeleteStoryUseCase().execute(storyId, false)

    /**
     * Hard deletes a story.
     *
     * @param storyId id of the story
     *
     */
    fun hardDeleteStory(storyId: String): Completable =
        DeleteStoryUseCase().execute(storyId, true)
    // endregion

    // region Get Story
    /**
     * Get list of active stories within target.
     *
     * @param targetType type of story target
     * @param targetId id of the story target
     * @param sortOption sort option (Default to be AmityStorySortOption.FIRST_CREATED)
     *
     */
    fun getActiveStories(
        targetType: TargetType,
        targetId: String,
        sortOption: AmityStorySortOption = AmityStorySortOption.FIRST_CREATED
    ): Flowable<PagingData<AmityStory>> =
        GetActiveStoriesUseCase().execute(targetType, targetId, sortOption)
    // endregion

    // region Query Story
    /**
     * Get list of active stories within multiple targets
     *
     * @param targets list of pair of the story target type and id
     * @param sortOption sort option (Default to be AmityStorySortOption.FIRST_CREATED)
     */
    fun getStoriesByTargets(
        targets: List<Pair<TargetType, String>>,
        sortOption: AmityStorySortOption = AmityStorySortOption.FIRST_CREATED
    ): Flowable<List<AmityStory>> =
        GetStoriesByTargetsUseCase().execute(targets, sortOption)

    /**
     * Observe a story.
     *
     * @param storyId id of the story
     */
    fun getStory(storyId: String): Flowable<AmityStory> =
        StoryLiveObjectUseCase().execute(storyId)
    // endregion

    // region Story Target
    /**
     * Get global paged list of story targets.
     *
     * @param queryOption different kind of story query to return
     */
    fun getGlobalStoryTargets(
        queryOption: AmityGlobalStoryTargetsQueryOption
    ): Flowable<PagingData<AmityStoryTarget>> =
        GetGlobalStoryTargetsUseCase().execute(queryOption)

    /**
     * Observe a story target.
     *
     * @param targetType type of story target
     * @param targetId id of the story target
     */
    fun getStoryTarget(
        targetType: TargetType,
        targetId: String
    ): Flowable<AmityStoryTarget> =
        StoryTargetLiveObjectUseCase().execute(AmityStoryTarget.generateUniqueId(targetType.apiKey, targetId))

    /**
     * Observe list of story targets.
     *
     * @param targets list of pair of the story target type and id
     */
    fun getStoryTargets(
        targets: List<Pair<TargetType, String>>
    ): Flowable<List<AmityStoryTarget>> =
        GetStoryTargetsUseCase().execute(targets)
    // endregion

    // region Analytics
    /**
     * Returns [AmityStoryAnalytics] for the given story
     */
    fun analytics(story: AmityStory): AmityStoryAnalytics =
        AmityStoryAnalytics(story)
    // endregion
}
