/*
 * Base for comment MQTT listeners. An event passes only if its first comment is already stored
 * locally. Accepted payloads are persisted on the IO scheduler.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.log.AmityLog
import com.elvivik.socialcloud.sdk.social.data.comment.CommentEventPersister
import com.elvivik.socialcloud.sdk.social.data.comment.CommentLocalDataStore
import com.syvavia.ekosdk.internal.api.dto.EkoCommentAndUserListDto
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.reflect.KClass

internal abstract class CommentEventListener : MqttEventListener<EkoCommentAndUserListDto>() {

    override val type: KClass<EkoCommentAndUserListDto> = EkoCommentAndUserListDto::class

    override fun processEvent(dto: EkoCommentAndUserListDto) {
        // The persist is fire-and-forget. doOnError logs the failure, and the empty error consumer
        // swallows it, so it never reaches the caller.
        CommentEventPersister().persist(dto)
            .subscribeOn(Schedulers.io())
            .doOnError {
                AmityLog.e(it)
            }
            .subscribe({}, {})
    }

    override fun shouldProcessEvent(dto: EkoCommentAndUserListDto): Boolean {
        // Only the first comment is checked, and a null or empty list returns false.
        val commentId = dto.comments?.firstOrNull()?.commentId ?: return false
        return CommentLocalDataStore().hasInLocal(commentId)
    }
}
