/*
 * Parcelable mention targets: either a user given by id, which may carry a resolved AmityUser, or
 * the whole channel.
 */
package com.elvivik.socialcloud.sdk.helper.core.mention

import android.os.Parcelable
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import kotlinx.parcelize.Parcelize

sealed class AmityMentionee : Parcelable {
    @Parcelize
    class USER(val userId: String) : AmityMentionee() {
        /**
         * Parcelize writes only primary-constructor properties, so this is null after
         * unparcelling.
         */
        internal var user: AmityUser? = null

        constructor(userId: String, user: AmityUser?) : this(userId) {
            this.user = user
        }

        fun getUser(): AmityUser? = user
    }

    @Parcelize
    object CHANNEL : AmityMentionee()
}
