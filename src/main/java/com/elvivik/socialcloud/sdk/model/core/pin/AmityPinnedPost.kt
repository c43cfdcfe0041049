/*
 * Holds one pinned post with its target and pinner; post and pinnedBy start as null and can be set
 * later.
 */
package com.elvivik.socialcloud.sdk.model.core.pin

import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.syvavia.ekosdk.ReactorObject

import org.joda.time.DateTime

data class AmityPinnedPost(
    val pinId: String,
    val postId: String,
    var post: AmityPost? = null,
    val placement: String,
    val target: AmityPinTarget,
    val pinnedById: String,
    var pinnedBy: AmityUser? = null,
    val pinnedAt: DateTime) : ReactorObject {

    /**
     * ReactorObject identity comes from pinId, and updatedAt reports pinnedAt.
     */
    override fun uniqueId(): String {
        return pinId
    }

    override fun updatedAt(): DateTime? {
       return pinnedAt
    }

    /**
     * The placement field keeps these values as plain strings, such as "announcement", and is not
     * checked against them.
     */
    enum class PinPlacement(val value: String) {
        DEFAULT("default"),
        ANNOUNCEMENT("announcement")
    }
}
