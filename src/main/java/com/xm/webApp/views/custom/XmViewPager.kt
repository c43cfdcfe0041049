package com.xm.webapp.views.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * The app's ViewPager, as the layouts and bindings name it. Swiping between pages can be turned
 * off (setPagingEnabled(false)); pages can still be changed from code.
 */
open class XmViewPager @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : ViewPager(context, attributeSet) {

    private var pagingEnabled = true

    fun setPagingEnabled(enabled: Boolean) {
        pagingEnabled = enabled
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        pagingEnabled && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean =
        pagingEnabled && super.onTouchEvent(ev)
}
