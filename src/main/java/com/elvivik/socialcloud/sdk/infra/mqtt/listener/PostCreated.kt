package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto

/** A post was made: it is not cached yet, so every such event is stored for the feeds to pick up. */
internal class PostCreated : PostEventListener() {
    override val eventName = "post.created"

    override fun shouldProcessEvent(dto: EkoPostQueryDto): Boolean = dto.posts.isNotEmpty()
}
