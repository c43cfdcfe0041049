package com.elvivik.socialcloud.sdk.model.core.permission

/**
 * A permission the server grants a user, globally, in a channel or in a community. [value] is the
 * server's raw text, and each constant is named after it (PermissionRepository resolves a raw value
 * by name). Only the permission a file of this program asks about is listed (the community story
 * panel's manage-story check); other raw values stay readable through [AmityPermissions], and
 * PermissionRepository drops those that match no constant.
 */
enum class AmityPermission(val value: String) {
    MANAGE_COMMUNITY_STORY("MANAGE_COMMUNITY_STORY")
}
