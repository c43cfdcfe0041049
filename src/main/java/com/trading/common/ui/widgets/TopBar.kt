package com.trading.common.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.ColorInt
import androidx.annotation.MenuRes
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.AppBarLayout
import com.trading.common.ui.R

/**
 * The screens' top bar: an app bar holding one [Toolbar] (back navigation icon, title, menu).
 */
class TopBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppBarLayout(context, attrs) {

    /** The bar's toolbar (screens make it their support action bar). */
    val toolbar: androidx.appcompat.widget.Toolbar = Toolbar(context).also {
        it.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    private var title: CharSequence? = null
    private var titleVisible = true

    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null
    private var scrollObserver: ViewTreeObserver? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        listenScroll()
    }

    override fun onDetachedFromWindow() {
        unlistenScroll()
        super.onDetachedFromWindow()
    }

    private fun listenScroll() {
        val listener = scrollListener ?: return
        if (scrollObserver != null) return
        // The bar's own observer is the window's, where the scroll view's scrolls are reported too.
        scrollObserver = viewTreeObserver.also { it.addOnScrollChangedListener(listener) }
        listener.onScrollChanged()
    }

    private fun unlistenScroll() {
        val listener = scrollListener
        val observer = scrollObserver
        if (listener != null && observer != null && observer.isAlive) {
            observer.removeOnScrollChangedListener(listener)
        }
        scrollObserver = null
    }

    fun setTitle(title: CharSequence?) {
        this.title = title
        toolbar.title = if (titleVisible) title else null
    }

    fun setTitleVisible(visible: Boolean) {
        titleVisible = visible
        toolbar.title = if (visible) title else null
    }

    fun setTitleTextColor(@ColorInt color: Int) {
        toolbar.setTitleTextColor(color)
    }

    /** Shows the menu [menuRes] in place of the current one; 0 clears it. */
    fun setMenu(@MenuRes menuRes: Int) {
        toolbar.menu.clear()
        if (menuRes != 0) {
            toolbar.inflateMenu(menuRes)
        }
    }

    fun setOnMenuItemClickListener(listener: (MenuItem) -> Unit) {
        toolbar.setOnMenuItemClickListener {
            listener(it)
            true
        }
    }

    fun setNavigationOnClickListener(listener: (View) -> Unit) {
        toolbar.setNavigationOnClickListener(listener)
    }

    fun setNavigationIconVisible(visible: Boolean) {
        toolbar.navigationIcon = if (visible) {
            androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.abc_ic_ab_back_material)
        } else {
            null
        }
    }

    fun setNavigationIconContentDescription(description: CharSequence?) {
        toolbar.navigationContentDescription = description
    }

    /**
     * The header's title moves into the bar once [headerView] has scrolled out of [scrollView],
     * and leaves it when the header shows again.
     */
    fun bindHeaderView(headerView: HeaderViewContent, scrollView: NestedScrollView) {
        setTitle(headerView.title)
        val update = {
            setTitleVisible(scrollView.scrollY >= headerView.bottom)
        }
        unlistenScroll()
        scrollListener = ViewTreeObserver.OnScrollChangedListener { update() }
        if (isAttachedToWindow) listenScroll()
        update()
    }
}
