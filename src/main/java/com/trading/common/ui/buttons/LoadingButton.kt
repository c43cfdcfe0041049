/*
 * Provides a themed button view that shows either a text label or an animated spinner.
 * Construction resolves a style from the theme, inflates the label and spinner under that style,
 * and then reads the text, text colour and initial state from XML. After that, callers drive the
 * button by assigning buttonState, which sets the enabled flag and picks the visible child, and
 * text, which reads and writes the label directly.
 */
package com.trading.common.ui.buttons

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.trading.common.ui.R
import com.trading.common.ui.databinding.MergeLoadingButtonBinding
import com.trading.core.ui.extensions.inflaterOf

class LoadingButton
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    // theme attribute that points to the button's style
    defStyleAttr: Int = R.attr.loadingButtonStyle
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: MergeLoadingButtonBinding

    // The initial value does not run this setter. Every later assignment does, including the one
    // in init, and each one needs binding to exist already.
    var buttonState: ButtonState = ButtonState.Enabled
        set(value) {
            field = value
            with(binding) {
                val icon = binding.buttonLoadingSpinner
                when (value) {
                    ButtonState.Enabled -> {
                        isEnabled = true
                        label.visibility = View.VISIBLE
                        icon.visibility = View.GONE
                        icon.clearAnimation()
                    }
                    ButtonState.Disabled -> {
                        isEnabled = false
                        label.visibility = View.VISIBLE
                        icon.visibility = View.GONE
                        icon.clearAnimation()
                    }
                    ButtonState.Loading -> {
                        isEnabled = false
                        label.visibility = View.GONE
                        icon.visibility = View.VISIBLE
                        icon.clearAnimation()
                        // The spinner's drawable must be an AnimatedVectorDrawable or this cast
                        // throws, and it is started each time Loading is assigned.
                        val drawable = icon.drawable as AnimatedVectorDrawable
                        drawable.start()
                    }
                }
            }
        }

    init {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(defStyleAttr, typedValue, true)
        val styleId = typedValue.resourceId

        // If the theme does not define the attribute, resourceId stays 0 and require throws
        // IllegalArgumentException naming the attribute.
        require(styleId != 0) {
            "Current theme doesn't have ${context.resources.getResourceName(defStyleAttr)} attribute."
        }

        // Inflating through this wrapper lets the label and spinner take their values from the
        // resolved style.
        val themeWrapper = ContextThemeWrapper(context, styleId)

        binding = MergeLoadingButtonBinding.inflate(
            themeWrapper.inflaterOf(),
            this,
            true
        )

        // styleable indices: 0 text colour, 1 text, 2 state
        context.obtainStyledAttributes(attrs, R.styleable.LoadingButton, defStyleAttr, 0).apply {
            text = getString(1)
            // The state attribute is an ordinal into ButtonState.entries. An unset value or 0
            // gives the first entry, and any value past the last entry throws.
            buttonState = ButtonState.entries[getInt(2, 0)]

            val tintRes = getResourceId(0, 0)
            if (tintRes > 0) {
                binding.label.setTextColor(ContextCompat.getColorStateList(context, tintRes))
            }
            recycle()
        }
    }

    override fun onDetachedFromWindow() {
        clearAnimation()
        super.onDetachedFromWindow()
    }

    // This property has no backing field, so init can assign it before this declaration. The
    // getter returns the label's current text as a String.
    var text: String?
        get() = binding.label.text.toString()
        set(value) {
            binding.label.text = value
        }
}
