package com.elvivik.socialcloud.sdk.model.social.notification

/** The community events a user can get push notifications for, by the server's event name. */
enum class AmityCommunityNotificationEventName(val value: String) {
    POST_CREATED("post.created"),
    POST_REACTED("post.reacted"),
    COMMENT_CREATED("comment.created"),
    COMMENT_REACTED("comment.reacted"),
    COMMENT_REPLIED("comment.replied"),
    STORY_CREATED("story.created"),
    STORY_REACTED("story.reacted"),
    STORY_COMMENT_CREATED("story.comment.created"),
    UNKNOWN_EVENT("unknown");

    companion object {
        fun enumOf(value: String?) = values().firstOrNull { it.value == value } ?: UNKNOWN_EVENT
    }
}
