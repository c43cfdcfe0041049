/*
 * Parcelable mention records holding a start index and length in the text, plus the user id for
 * user mentions.
 */
package com.elvivik.socialcloud.sdk.helper.core.mention

import android.os.Parcelable
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import kotlinx.parcelize.Parcelize

sealed class AmityMentionMetadata : Parcelable {
    @Parcelize
    class CHANNEL(val index: Int, val length: Int) : AmityMentionMetadata() {
        /**
         * Gson writes this field next to the constructor values, and the getter filters on it.
         */
        internal var type = AmityMentionType.CHANNEL.apiKey
    }

    @Parcelize
    class USER(val userId: String, val index: Int, val length: Int) : AmityMentionMetadata() {
        internal var type = AmityMentionType.USER.apiKey
    }
}
