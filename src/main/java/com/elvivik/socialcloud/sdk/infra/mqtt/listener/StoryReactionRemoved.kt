/*
 * Handles story reaction removals by tagging each reaction in the event with "remove" before the
 * base listener persists the dto.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.dto.social.story.StoryQueryDto

class StoryReactionRemoved : StoryEventListner() {
    override val eventName = "story.reactionRemoved"

    override fun processEvent(dto: StoryQueryDto) {
        dto.reactions?.forEach { it.setEventName("remove") }
        super.processEvent(dto)
    }
}
