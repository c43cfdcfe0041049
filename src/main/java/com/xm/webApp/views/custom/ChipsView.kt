/*
 * Shows a horizontally scrolling row of chips built from a list of strings. init inflates the
 * row's layout into this view, and bindChips fills its container with one data-bound chip layout
 * per string. Each chip binding gets its string and the shared Presenter.
 */
package com.xm.webapp.views.custom

import com.xm.webapp.BR
import com.xm.webapp.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.trading.core.ui.extensions.viewLazy

class ChipsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : HorizontalScrollView(context, attrs, 0) {

    /**
     * Looked up lazily, so it resolves only after init has inflated view_chips.
     */
    private val chipsContainer: ViewGroup by viewLazy(R.id.chips_container, this)

    init {
        View.inflate(context, R.layout.view_chips, this)
    }

    fun bindChips(chips: List<String>, presenter: Presenter?) {
        // Clearing first makes each call replace the chips instead of appending, and an empty list
        // leaves the row empty.
        chipsContainer.removeAllViews()
        chips.forEach {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context), R.layout.view_chip, chipsContainer, true, null)
            binding.setVariable(BR.chip, it)
            binding.setVariable(BR.presenter, presenter)
            // Applies the bindings at once, so each chip shows its text as soon as it is inflated.
            binding.executePendingBindings()
        }
    }

    interface Presenter {
        fun onChipSelected(chip: String)
    }
}
