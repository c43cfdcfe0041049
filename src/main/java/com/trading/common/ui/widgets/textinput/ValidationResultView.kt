/*
 * A text view that adds a custom valid drawable state while isValid is true, so state-list
 * drawables and colors can react to it. State pairs a text with that flag.
 */
package com.trading.common.ui.widgets.textinput

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import com.trading.core.ui.databinding.BindableText
import com.xm.webapp.R

@StabilityInferred(parameters = 0)
class ValidationResultView(
    context: Context, attrs: AttributeSet?, defStyle: Int
) : AppCompatTextView(context, attrs, defStyle) {

    var isValid: Boolean = false
        set(v) {
            field = v
            // This makes Android call onCreateDrawableState again. Without it, the drawables would
            // keep the old state until some other state change.
            refreshDrawableState()
        }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved for the single entry that mergeDrawableStates adds below.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isValid) {
            mergeDrawableStates(drawableState, ValidationResultView.validStateSet)
        }

        return drawableState
    }

    @StabilityInferred(parameters = 0)
    data class State constructor(val text: BindableText.FromString, val isValid: Boolean)

    companion object {
        private val validStateSet = intArrayOf(R.attr.state_valid)
    }
}
