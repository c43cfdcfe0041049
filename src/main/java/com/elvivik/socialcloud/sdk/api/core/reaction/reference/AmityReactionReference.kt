/*
 * Pairs a reaction target's type with its id so callers pass one parcelable object; each subclass
 * fixes the type and uses its own id as referenceId.
 */
package com.elvivik.socialcloud.sdk.api.core.reaction.reference

import android.os.Parcelable
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import kotlinx.parcelize.Parcelize

/**
 * Both fields are internal, so code outside the module sees only each subclass's own id.
 */
sealed class AmityReactionReference(
    internal val referenceType: AmityReactionReferenceType,
    internal val referenceId: String
) : Parcelable {

    @Parcelize
    class POST(val postId: String) : AmityReactionReference(AmityReactionReferenceType.POST, postId)

    @Parcelize
    class COMMENT(val commentId: String) :
        AmityReactionReference(AmityReactionReferenceType.COMMENT, commentId)

    @Parcelize
    class STORY(val storyId: String) : AmityReactionReference(AmityReactionReferenceType.STORY, storyId)

    @Parcelize
    class MESSAGE(val messageId: String) : AmityReactionReference(AmityReactionReferenceType.MESSAGE, messageId)
}
