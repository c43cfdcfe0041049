package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** A cached comment was deleted (the event carries it with isDeleted). */
internal class CommentDeleted : CommentEventListener() {
    override val eventName = "comment.deleted"
}
