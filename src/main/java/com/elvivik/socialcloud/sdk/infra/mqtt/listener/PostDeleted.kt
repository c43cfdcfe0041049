/*
 * Handles post deletion events by first saving the event's posts through the shared persister. It
 * then hard-deletes from local storage every post in the event that the current user did not
 * write.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.core.data.session.SessionLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.post.PostEventPersister
import com.elvivik.socialcloud.sdk.social.data.post.PostLocalDataStore
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class PostDeleted : PostEventListener() {
    override val eventName = "post.deleted"

    override fun processEvent(dto: EkoPostQueryDto) {
        // The active user id is read once, before the chain runs, and the active user's own posts
        // are left out of the hard delete.
        val activeUserId = SessionLocalDataStore().getActiveUserId()

        PostEventPersister()
            .persist(dto)
            .subscribeOn(Schedulers.io())
            .andThen(Flowable.fromIterable(dto.posts
                .filter { it.postedUserId != activeUserId })
                .flatMapCompletable {
                    // A failed delete for one post is swallowed, so the remaining posts are still
                    // deleted.
                    PostLocalDataStore().hardDelete(it.postId).onErrorComplete()
                }
            )
            .subscribeOn(Schedulers.io())
            .onErrorComplete()
            .subscribe()
    }
}
