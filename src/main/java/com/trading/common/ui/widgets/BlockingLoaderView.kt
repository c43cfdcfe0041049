/*
 * A loader view that inflates its layout at construction and takes its message colour from the
 * blockingLoaderStyle attributes. Callers change the background and message through two
 * properties. The icon's animated vector drawable runs only while the view is attached and shown.
 * The attach, detach and visibility callbacks all feed one helper that starts or stops the
 * animation.
 */
package com.trading.common.ui.widgets

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.withStyledAttributes
import androidx.core.view.isVisible
import com.trading.common.ui.R
import com.trading.common.ui.databinding.MergeBlockingLoaderBinding
import com.trading.core.ui.extensions.inflaterOf

/**
 * Loader view that blocks user interaction with the rest of the UI.
 */
class BlockingLoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs, R.attr.blockingLoaderStyle) {

    internal val binding = MergeBlockingLoaderBinding.inflate(context.inflaterOf(), this, true)

    init {
        // Every instance gets this same id, which replaces any id set in XML because init runs
        // after the super constructor.
        id = R.id.blocking_loader
        context.withStyledAttributes(attrs, R.styleable.BlockingLoaderView, R.attr.blockingLoaderStyle) {
            getColorStateList(R.styleable.BlockingLoaderView_android_textColor)?.let {
                binding.blockingLoaderMessage.setTextColor(it)
            }
        }
    }

    /**
     * Loader background drawable
     */
    var loaderBackground: Drawable?
        get() = binding.blockingLoaderContainer.background
        set(value) {
            binding.blockingLoaderContainer.background = value
        }

    /**
     * Loader message
     */
    var loaderText: CharSequence?
        get() = binding.blockingLoaderMessage.text
        set(value) {
            with(binding.blockingLoaderMessage) {
                setText(value)
                // A null or empty message hides the text view, leaving only the icon.
                isVisible = !value.isNullOrEmpty()
            }
        }

    /**
     * Updates the loader animation according to the loader visibility status.
     */
    private fun updateLoaderAnimation(visibility: Int) {
        if (visibility == VISIBLE) {
            clearAnimation()
            // The visible path requires an AnimatedVectorDrawable and throws ClassCastException
            // for any other drawable; the hide path below simply skips one.
            val loader = binding.blockingLoaderIcon.drawable as AnimatedVectorDrawable
            loader.start()
        } else {
            clearAnimation()
            (binding.blockingLoaderIcon.drawable as? AnimatedVectorDrawable)?.stop()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateLoaderAnimation(visibility)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Passes GONE rather than the current visibility, so detaching always stops the animation.
        updateLoaderAnimation(GONE)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // visibility belongs to changedView, which may be an ancestor, so an ancestor becoming
        // visible also starts the animation.
        updateLoaderAnimation(visibility)
    }
}
