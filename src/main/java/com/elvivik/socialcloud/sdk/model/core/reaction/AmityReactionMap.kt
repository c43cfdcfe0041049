package com.elvivik.socialcloud.sdk.model.core.reaction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Reaction counts of a post, comment, message or story, by reaction name. */
@Parcelize
class AmityReactionMap(private val reactions: Map<String, Int> = emptyMap()) :
    HashMap<String, Int>(reactions), Parcelable {

    /** Count for one reaction name; 0 for a name not yet counted. */
    fun getCount(reactionName: String): Int = get(reactionName) ?: 0
}
