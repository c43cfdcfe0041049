package com.syvavia.ekosdk.internal.usecase.message

import com.elvivik.socialcloud.sdk.chat.data.message.MessageRepository
import com.elvivik.socialcloud.sdk.chat.domain.message.MessageComposerUseCase
import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessage
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * A message as a live object: fetched (or taken from the cache when the fetch fails) once, then
 * emitted again, composed, whenever its cached row changes.
 */
internal class MessageLiveObjectUseCase {
    fun execute(messageId: String): Flowable<AmityMessage> {
        val repository = MessageRepository()
        return repository.obtain(messageId)
            .ignoreElement()
            .andThen(repository.observe(messageId))
            .map { MessageComposerUseCase().execute(it) }
            .subscribeOn(Schedulers.io())
    }
}
