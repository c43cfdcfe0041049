package com.elvivik.socialcloud.uikit.community.newsfeed.model

/** Where the upload of a post's file stands. */
enum class FileUploadState {
    PENDING,
    UPLOADING,
    COMPLETE,
    FAILED
}
