package com.elvivik.socialcloud.sdk.model.social.post

/**
 * The Post Attachment class object refers to an Amity post attachment.
 *
 * Two useful properties including [fileId] and [type] are inside the object.
 */
data class AmityPostAttachment(

    /**
     * The [fileId] refers to an Id of the uploaded file.
     */
    var fileId: String,

    /**
     * The [type] refers to a type of the attached file.
     */
    var type: String
)
