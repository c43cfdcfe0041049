package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** A cached comment was flagged. */
internal class CommentFlagged : CommentEventListener() {
    override val eventName = "comment.flagged"
}
