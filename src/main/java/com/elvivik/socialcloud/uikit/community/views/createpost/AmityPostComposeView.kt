package com.elvivik.socialcloud.uikit.community.views.createpost

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import com.linkedin.android.spyglass.ui.MentionsEditText

/** The text field of a post (or poll question) with mentions, drawn as its style says. */
class AmityPostComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MentionsEditText(context, attrs) {

    val style = AmityPostComposeViewStyle()

    /** Draws mentions, plain and selected, in the style's mention colour. */
    fun applyStyle() {
        val color = ContextCompat.getColor(context, style.mentionColor)
        setMentionSpanConfig(
            MentionSpanConfig.Builder()
                .setMentionTextColor(color)
                .setSelectedMentionTextColor(color)
                .build()
        )
    }
}
