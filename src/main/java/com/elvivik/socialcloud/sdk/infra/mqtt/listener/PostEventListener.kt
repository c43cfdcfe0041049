/*
 * Base for post event listeners. By default it saves the event's posts with PostEventPersister on
 * an IO thread, logging any error and then ignoring it.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.log.AmityLog
import com.elvivik.socialcloud.sdk.social.data.post.PostEventPersister
import com.elvivik.socialcloud.sdk.social.data.post.PostLocalDataStore
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import io.reactivex.rxjava3.schedulers.Schedulers

internal abstract class PostEventListener : MqttEventListener<EkoPostQueryDto>() {

    override val type = EkoPostQueryDto::class

    override fun processEvent(dto: EkoPostQueryDto) {
        PostEventPersister()
            .persist(dto)
            .subscribeOn(Schedulers.io())
            .doOnError { AmityLog.e(it) }
            .subscribe({}, {})
    }

    override fun shouldProcessEvent(dto: EkoPostQueryDto): Boolean {
        val id = dto.posts?.firstOrNull()?.postId
        // Only the first post's id is checked, so an event is handled only when that post is
        // already cached locally. A null or empty posts list means the event is skipped.
        return id != null && PostLocalDataStore().hasInLocal(id)
    }
}
