package com.xm.webapp.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.xm.webapp.R

/**
 * The screen-wide loading overlay XmActivity.setLoading adds over the content: a dimmed layer with
 * a spinner that takes every touch while it is shown. Its id is R.id.loadingOverlay, by which the
 * activity finds and removes it.
 */
open class XmLoadingOverlayLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttrs: Int = 0
) : XmConstrainLayout(context, attributeSet, defStyleAttrs) {

    init {
        id = R.id.loadingOverlay
        setBackgroundColor(ContextCompat.getColor(context, R.color.loading_overlay_background))
        isClickable = true
        isFocusable = true
        val frame = FrameLayout(context)
        frame.addView(ProgressBar(context), FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(frame, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean = true
}
