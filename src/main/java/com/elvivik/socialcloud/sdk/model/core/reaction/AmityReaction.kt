package com.elvivik.socialcloud.sdk.model.core.reaction

import android.os.Parcelable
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
) : Parcelable
