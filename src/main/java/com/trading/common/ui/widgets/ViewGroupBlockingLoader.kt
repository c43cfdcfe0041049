/*
 * Puts a full-size BlockingLoaderView over a parent ViewGroup and removes it again. attachToParent
 * must be called before show does anything visible; before that, show only records the requested
 * state and logs a warning. That state is not replayed after attaching. Each show(true) adds a
 * loader only if the parent has none yet, and show(false) removes the first one found. The
 * lifecycle observer hides a visible loader when the owner reaches ON_DESTROY.
 */
package com.trading.common.ui.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.trading.common.ui.R
import timber.log.Timber

class ViewGroupBlockingLoader : BlockingLoader {
    private lateinit var parentView: ViewGroup
    private var visible: Boolean = false

    /** Whether the loader is shown now. */
    val isShowing: Boolean
        get() = visible

    override fun show(visible: Boolean, context: Context?, background: Drawable?, text: CharSequence?) {
        // The flag is stored before the attach check, so isShowing reflects the latest request
        // even when nothing was drawn.
        this.visible = visible
        if (!this::parentView.isInitialized) {
            Timber.w("Blocking loader is not attached to parent view yet.")
            return
        }

        // Finds an existing loader, so repeated show(true) calls never add a second one.
        val loader = parentView.children.firstOrNull { it is BlockingLoaderView }

        if (visible) {
            if (loader == null) {
                // The explicit context is used if one is given; otherwise the parent's context is
                // used.
                val loaderContext = context ?: parentView.context
                val loaderView = BlockingLoaderView(loaderContext).apply {
                    loaderBackground = background
                    loaderText = text
                    if (loaderBackground != null && loaderText != null) {
                        // Padding is added only when both a background and a text are given.
                        binding.blockingLoaderContainer.setPadding(30, 50, 30, 50)
                    }
                    if (parentView is FragmentContainerView) {
                        // FragmentContainerView rejects child views that are not tied to a
                        // Fragment, so the loader is tagged with a placeholder Fragment under the
                        // key it checks.
                        setTag(androidx.fragment.R.id.fragment_container_view_tag, loaderTag)
                    }
                    // A clickable full-size overlay consumes touches, so views beneath it cannot
                    // be used while it is shown.
                    isClickable = true
                    fitsSystemWindows = parentView.fitsSystemWindows
                }

                parentView.addView(
                    loaderView,
                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                )
            }
        } else if (loader != null) {
            parentView.removeView(loader)
        }
    }

    fun attachToParent(viewLifecycleOwner: LifecycleOwner, parentView: ViewGroup) {
        // Calling this again replaces the parent and adds another lifecycle observer.
        this.parentView = parentView
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                if (visible) {
                    // Passing nulls is fine here because the hide path does not use the context,
                    // background or text.
                    show(false, null, null, null)
                }
            }
        })
    }

    private companion object {
        /**
         * One Fragment instance, shared by all loaders, used only as a tag value.
         */
        val loaderTag = Fragment()
    }
}
