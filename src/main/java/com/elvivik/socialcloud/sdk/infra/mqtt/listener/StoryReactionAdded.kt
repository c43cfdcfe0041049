/*
 * Handles story reaction additions by tagging each reaction in the event with "add" before the
 * base listener persists the dto.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.dto.social.story.StoryQueryDto

class StoryReactionAdded : StoryEventListner() {
    override val eventName = "story.reactionAdded"

    override fun processEvent(dto: StoryQueryDto) {
        dto.reactions?.forEach { it.setEventName("add") }
        super.processEvent(dto)
    }
}
