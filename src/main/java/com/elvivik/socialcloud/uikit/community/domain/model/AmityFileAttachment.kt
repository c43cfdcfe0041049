package com.elvivik.socialcloud.uikit.community.domain.model

import android.net.Uri
import com.elvivik.socialcloud.uikit.community.newsfeed.model.FileUploadState

/**
 * A file of a post, as the post's file list shows it: id (null while it uploads), the upload's id,
 * name, size in bytes and as text, where it is, its type and how far its upload has come.
 */
data class AmityFileAttachment(
    val id: String?,
    val uploadId: String?,
    val name: String,
    val size: Long,
    val uri: Uri,
    val readableSize: String,
    val mimeType: String,
    val uploadState: FileUploadState,
    val progress: Int
)
