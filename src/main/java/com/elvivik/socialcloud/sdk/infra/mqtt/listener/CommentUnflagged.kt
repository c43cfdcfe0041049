package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** A cached comment was unflagged. */
internal class CommentUnflagged : CommentEventListener() {
    override val eventName = "comment.unflagged"
}
