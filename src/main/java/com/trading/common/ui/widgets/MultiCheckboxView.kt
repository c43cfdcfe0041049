/*
 * Vertical widget that lists checkbox options through a data-binding list adapter and inflates its
 * layout under a style overlay taken from the current theme. Construction throws
 * IllegalArgumentException when the theme lacks that attribute, so every host theme must define
 * it. The listener is passed to the adapter as its extra variable. setError reuses the title view
 * to show error text.
 */
package com.trading.common.ui.widgets

import android.content.Context
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.trading.common.ui.databinding.MergeMultiCheckboxBinding
import com.trading.core.ui.databinding.recyclerview.DataBindingListAdapter
import com.trading.core.ui.databinding.recyclerview.DataBindingViewHolder
import com.trading.core.ui.extensions.inflaterOf
import com.xm.webapp.R

class MultiCheckboxView(context: Context) : LinearLayout(context, null, 0) {

    private val binding: MergeMultiCheckboxBinding

    private val adapter: DataBindingListAdapter<CheckboxOption>

    init {
        val theme = TypedValue()
        // Theme attribute holding the style overlay of this widget
        context.theme.resolveAttribute(R.attr.multiCheckboxTheme, theme, true)
        val themeRes = theme.resourceId
        // A resource id of 0 means the attribute did not resolve to a resource, so the widget
        // refuses to inflate without the overlay.
        if (themeRes == 0) {
            throw IllegalArgumentException(
                "Current theme doesn't have " + context.resources.getResourceName(R.attr.multiCheckboxTheme) +
                        " attribute."
            )
        }
        val themedContext = ContextThemeWrapper(context, themeRes)
        binding = MergeMultiCheckboxBinding.inflate(themedContext.inflaterOf(), this, true)

        adapter = DataBindingListAdapter(
            DataBindingViewHolder.DefaultCompositeFactory(
                mapOf(
                    CheckboxOption::class.java to DataBindingViewHolder.Factory(2131624523)
                )
            ),
            diffCallback
        )

        orientation = VERTICAL
        binding.optionsList.apply {
            // Animations are off so rows change without animation when the list updates.
            itemAnimator = null
            adapter = this@MultiCheckboxView.adapter
        }
    }

    /**
     * Passing null hides the title view, and any non-null text, even empty text, shows it.
     */
    fun setError(errorText: CharSequence?) {
        binding.titleView.text = errorText
        binding.titleView.isVisible = errorText != null
    }

    fun setMultiCheckboxListener(listener: MultiCheckboxListener) {
        adapter.extraVariable = listener
    }

    data class State(
        val label: String?,
        val options: List<CheckboxOption>
    )

    data class CheckboxOption(
        val key: String,
        val label: String,
        val isChecked: Boolean,
        val isEnabled: Boolean
    )

    interface MultiCheckboxListener {
        fun onOptionChecked(key: String, checked: Boolean)
    }

    companion object {
        /**
         * Rows are matched by key and redrawn when any field differs. For example, toggling
         * isChecked on key "a" updates that row instead of removing it and inserting it again.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<CheckboxOption>() {
            override fun areItemsTheSame(oldItem: CheckboxOption, newItem: CheckboxOption): Boolean =
                oldItem.key == newItem.key

            override fun areContentsTheSame(oldItem: CheckboxOption, newItem: CheckboxOption): Boolean =
                oldItem == newItem
        }
    }
}
