package com.elvivik.socialcloud.uikit.common.common.views.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A post's or comment's text, collapsed to maxLines until shown in full (showCompleteText). A tap
 * on a collapsed text expands it, unless expanding is left to a "read more" control
 * (setExpandOnlyOnReadMoreClick(true)).
 */
class AmityExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var expandOnlyOnReadMoreClick = false
    private var externalClickListener: OnClickListener? = null

    init {
        super.setOnClickListener { view ->
            if (!expandOnlyOnReadMoreClick && isCollapsed()) {
                showCompleteText()
            }
            externalClickListener?.onClick(view)
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        externalClickListener = listener
    }

    /** The number of lines that show: all of them, or maxLines while collapsed. */
    val visibleLineCount: Int
        get() = minOf(lineCount, maxLines)

    fun showCompleteText() {
        maxLines = Int.MAX_VALUE
    }

    fun setExpandOnlyOnReadMoreClick(expandOnlyOnReadMoreClick: Boolean) {
        this.expandOnlyOnReadMoreClick = expandOnlyOnReadMoreClick
    }

    private fun isCollapsed(): Boolean = lineCount > maxLines
}
