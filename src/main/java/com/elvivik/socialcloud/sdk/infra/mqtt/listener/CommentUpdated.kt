package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** A cached comment was edited. */
internal class CommentUpdated : CommentEventListener() {
    override val eventName = "comment.updated"
}
