/*
 * Base for story event listeners. By default it saves the event with StoryEventPersister on an IO
 * thread, logging any error and then ignoring it.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.dto.social.story.StoryQueryDto
import com.elvivik.socialcloud.sdk.log.AmityLog
import com.elvivik.socialcloud.sdk.social.data.story.StoryEventPersister
import com.elvivik.socialcloud.sdk.social.data.story.StoryLocalDataStore
import io.reactivex.rxjava3.schedulers.Schedulers

abstract class StoryEventListner : MqttEventListener<StoryQueryDto>() {

    override val type = StoryQueryDto::class

    override fun processEvent(dto: StoryQueryDto) {
        StoryEventPersister()
            .persist(dto)
            .subscribeOn(Schedulers.io())
            .doOnError { AmityLog.e(it) }
            .subscribe({}, {})
    }

    override fun shouldProcessEvent(dto: StoryQueryDto): Boolean {
        val id = dto.stories?.firstOrNull()?.storyId
        // Only the first story's id is checked, so the event is handled only when that story is
        // already cached locally. A null or empty stories list skips the event.
        return id != null && StoryLocalDataStore().hasInLocal(id)
    }
}
