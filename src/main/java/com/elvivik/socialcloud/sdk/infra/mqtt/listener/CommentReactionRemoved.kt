package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** A reaction was removed from a cached comment. */
internal class CommentReactionRemoved : CommentEventListener() {
    override val eventName = "comment.removeReaction"
}
