package com.elvivik.socialcloud.sdk.social.domain.story.delete

import com.elvivik.socialcloud.sdk.social.data.story.StoryRepository

import io.reactivex.rxjava3.core.Completable

/** Deletes a story on the server (for good when [permanent]) and from the cache. */
internal class DeleteStoryUseCase {

    fun execute(storyId: String, permanent: Boolean): Completable =
        StoryRepository().deleteStory(storyId, permanent)
}
