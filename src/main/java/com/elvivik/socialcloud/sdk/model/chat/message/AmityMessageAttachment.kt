/*
 * Represents a message attachment as either an uploaded file ID or a URI.
 */
package com.elvivik.socialcloud.sdk.model.chat.message

import android.net.Uri

sealed class AmityMessageAttachment {
    class FILE_ID(val fileId: String) : AmityMessageAttachment()
    class URL(val uri: Uri) : AmityMessageAttachment()
}
