/*
 * Holds the shared path for creating a post: subclasses supply text, type, optional files and
 * whether the type is sent explicitly, and post() assembles them into one CreatePostV4UseCase
 * call. Data comes from composeData, attachments from getAttachments, and target, metadata and
 * mentionees from the constructor. The returned Single emits the created AmityPost.
 */
package com.elvivik.socialcloud.sdk.api.social.post.create.datatype

import com.elvivik.socialcloud.sdk.model.core.file.AmityFileInfo
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.model.social.post.AmityPostAttachment
import com.syvavia.ekosdk.internal.usecase.post.CreatePostV4UseCase
import com.google.common.collect.FluentIterable
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

/**
 * Base class for creating an [AmityPost] of a given data type
 */
abstract class AmityPostCreator(
    private val targetType: String,
    private val targetId: String,
    private val metadata: JsonObject? = null,
    private val mentionees: List<AmityMentioneeTarget>? = null,
) {

    internal abstract val postDataType: AmityPost.DataType
    internal abstract val text: String
    open val files: List<AmityFileInfo>?
        get() = null
    /**
     * When false, post() sends null as the data type instead of postDataType.
     */
    open val isCustomDataType: Boolean
        get() = false

    /**
     * The default data holds only the text; subclasses with extra ids override this.
     */
    open fun composeData(): JsonObject {
        return JsonObject().apply {
            addProperty("text", text)
        }
    }

    /**
     * Returns null when there are no files or the data type is not an attachment type. Otherwise
     * it makes one attachment per file, e.g. two files give two entries sharing postDataType's
     * apiKey.
     */
    private fun getAttachments(): List<AmityPostAttachment>? {
        return if (files.isNullOrEmpty() || !AmityPost.DataType.isAttachmentType(postDataType.apiKey)) {
            null
        } else {
            FluentIterable.from(files!!)
                .transform { AmityPostAttachment(it!!.fileId, postDataType.apiKey) }
                .toList()
        }
    }

    /**
     * Creates a new post.
     *
     * @return A Single which emits the newly created [AmityPost]
     */
    fun post(): Single<AmityPost> {
        // A new use case is made on every call, so calling post() twice sends two separate create
        // requests.
        val useCase = CreatePostV4UseCase()
        return useCase.execute(
            targetType = targetType,
            targetId = targetId,
            data = composeData(),
            dataType = if (isCustomDataType) postDataType else null,
            attachments = getAttachments(),
            metadata = metadata,
            mentionees = mentionees
        )
    }
}
