package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** A reaction was added to a cached comment. */
internal class CommentReactionAdded : CommentEventListener() {
    override val eventName = "comment.addReaction"
}
