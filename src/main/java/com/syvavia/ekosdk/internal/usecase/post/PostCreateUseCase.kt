package com.syvavia.ekosdk.internal.usecase.post

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.model.core.file.AmityFileInfo
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.post.AmityPostAttachment
import com.google.common.collect.FluentIterable

/**
 * A utility trait for mapping raw data models (like [AmityFileInfo] and user IDs)
 * into properly structured domain objects used during post creation.
 */
interface PostCreateUseCase {

    /**
     * Converts a list of [AmityFileInfo] to [AmityPostAttachment] with the given [dataType].
     */
    fun mapAttachments(files: List<AmityFileInfo>, dataType: String): List<AmityPostAttachment> =
        FluentIterable.from(files)
            .transform { fileInfo ->
                AmityPostAttachment(fileInfo!!.fileId, dataType)
            }
            .toList()

    /**
     * Converts an optional list of user IDs to a list of [AmityMentioneeTarget]
     * of the user mention type.
     * Returns null if [userIds] is null or empty.
     */
    fun mapMentionees(userIds: List<String>?): List<AmityMentioneeTarget>? {
        // Empty input is treated like null, so callers get either null or a list holding at least
        // one target, never an empty list.
        if (userIds.isNullOrEmpty()) return null
        // All user IDs go into a single target of the user mention type, so a non-null result
        // always has exactly one element.
        return listOf(AmityMentioneeTarget(AmityMentionType.USER.apiKey, userIds))
    }
}
