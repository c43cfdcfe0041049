/*
 * Handles story deletion events by first persisting the event. It then deletes from local storage
 * each story in it whose creator is not the active user.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.core.data.session.SessionLocalDataStore
import com.elvivik.socialcloud.sdk.dto.social.story.StoryQueryDto
import com.elvivik.socialcloud.sdk.social.data.story.StoryEventPersister
import com.elvivik.socialcloud.sdk.social.data.story.StoryLocalDataStore
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

class StoryDeleted : StoryEventListner() {
    override val eventName: String = "story.deleted"

    override fun processEvent(dto: StoryQueryDto) {
        // The active user id is compared against creatorPublicId, so the active user's own stories
        // are not deleted here.
        val activeUserId = SessionLocalDataStore().getActiveUserId()
        StoryEventPersister()
            .persist(dto)
            .andThen(Flowable.fromIterable(dto.stories
                ?.filter { it.creatorPublicId != activeUserId } ?: emptyList())
                .flatMapCompletable {
                    // A failed deletion is swallowed so the other stories still get deleted, and
                    // the outer onErrorComplete also hides persist failures.
                    StoryLocalDataStore().deleteStory(it.storyId ?: "").onErrorComplete()
                }
            )
            .onErrorComplete()
            .subscribeOn(Schedulers.io())
            .subscribe()
    }
}
