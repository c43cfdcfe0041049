/*
 * A horizontal search field made of an edit text and an action button, whose inner views are
 * inflated under a theme that the host theme must supply through an attribute, or construction
 * throws. The initial text, hint, action text and action visibility come from styled attributes
 * and go through the same property setters that callers use later. Clicks on the action button are
 * exposed through a `View.OnClickListener` overload and a Kotlin lambda overload.
 */
package com.trading.common.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.LinearLayoutCompat
import com.trading.common.ui.R
import com.trading.common.ui.databinding.MergeSearchviewBinding
import com.trading.core.ui.extensions.inflaterOf

/**
 * Composite search input with an action view.
 */
class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs, R.attr.tradingSearchViewStyle) {

    data class State(
        val actionVisible: Boolean = false
    )

    private val binding: MergeSearchviewBinding

    val editText: EditText get() = binding.edittext

    var text: CharSequence?
        get() = binding.edittext.text
        set(value) {
            // After the text is replaced, the cursor is moved to its end so typing continues after
            // it; a null value leaves the selection where `setText` put it.
            with(binding) {
                edittext.setText(value)
                value?.also { edittext.setSelection(it.length) }
            }
        }

    var hint: CharSequence?
        get() = binding.edittext.hint
        set(value) {
            binding.edittext.hint = value
        }

    var actionText: CharSequence?
        get() = binding.clearButton.text
        set(value) {
            binding.clearButton.text = value
        }

    var actionVisibility: Int
        get() = binding.clearButton.visibility
        set(value) {
            binding.clearButton.visibility = value
        }

    init {
        // The inner views are inflated with the theme referenced by this attribute
        val typedValue = TypedValue()
        // `resolveRefs` is true, so a resource id of 0 means the theme lacks the attribute or it
        // does not point to a resource, and the check below then throws.
        context.theme.resolveAttribute(R.attr.tradingSearchViewTheme, typedValue, true)
        val themeResId = typedValue.resourceId.takeIf { it != 0 }
            ?: throw IllegalArgumentException(
                "Current theme doesn't have ${context.resources.getResourceName(R.attr.tradingSearchViewTheme)} attribute."
            )

        // Inflate the view and bind it to the internal variable
        binding = MergeSearchviewBinding.inflate(
            ContextThemeWrapper(context, themeResId).inflaterOf(),
            this,
            true
        )

        // Set in code so the edit text and the button sit side by side whatever the style says.
        orientation = LinearLayoutCompat.HORIZONTAL

        context.obtainStyledAttributes(
            attrs,
            R.styleable.TradingSearchView,
            R.attr.tradingSearchViewStyle,
            0
        ).also {
            // `getText` returns null for an attribute that is absent, so each property is then set
            // to null.
            text = it.getText(
                0
            )
            hint = it.getText(
                1
            )
            actionText = it.getText(
                2
            )
            // The integer is passed straight to `setVisibility`, so the attribute must hold a View
            // visibility constant; when it is absent, the button is visible.
            actionVisibility = it.getInt(
                3,
                View.VISIBLE
            )
            it.recycle()
        }
    }

    fun setOnActionClickListener(clickListener: View.OnClickListener) {
        binding.clearButton.setOnClickListener(clickListener)
    }

    /**
     * Registers the listener on the same button as the overload above, so whichever is called last
     * replaces the other.
     */
    fun setOnActionClickListener(clickListener: (View) -> Unit) {
        binding.clearButton.setOnClickListener(clickListener)
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
