package com.elvivik.socialcloud.sdk.model.core.reaction

import android.os.Parcelable
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.syvavia.ekosdk.ReactorObject
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

/** One user's reaction (by name) on a post, comment, message or story. */
@Parcelize
data class AmityReaction(
    val reactionId: String,
    val referenceType: String,
    val referenceId: String,
    val reactionName: String,
    val userId: String,
    val createdAt: DateTime?
) : Parcelable, ReactorObject {

    override fun uniqueId(): String = reactionId

    /** Reactions are never edited, so their creation time is their last update. */
    override fun updatedAt(): DateTime? = createdAt

    /** The user who reacted, when cached (ReactionComposerUseCase fills it in). */
    @IgnoredOnParcel
    internal var creator: AmityUser? = null

    fun getCreator(): AmityUser? = creator
}
