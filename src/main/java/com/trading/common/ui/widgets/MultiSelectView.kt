/*
 * Vertical widget that shows chosen items in a list above a dropdown, with a clear-all label, and
 * inflates under a style overlay resolved from a required theme attribute. setMultiSelectState is
 * the single method that redraws it. It submits the items, shows or hides the dropdown and clear
 * label against selectionLimit, moves the label through a ConstraintSet, and rewrites the counter
 * and hint text. That method reads selectionLimit and defaultText, so set both before calling it.
 * One listener serves both the item rows and the clear label's clicks.
 */
package com.trading.common.ui.widgets

import android.content.Context
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.trading.common.ui.databinding.MergeMultiSelectBinding
import com.trading.common.ui.widgets.textinput.TextInputDropdown
import com.trading.core.ui.databinding.BindableText
import com.trading.core.ui.databinding.recyclerview.DataBindingListAdapter
import com.trading.core.ui.databinding.recyclerview.DataBindingViewHolder
import com.trading.core.ui.extensions.inflaterOf
import com.xm.webapp.R
import timber.log.Timber

class MultiSelectView(context: Context) : LinearLayout(context, null, 0) {

    private val binding: MergeMultiSelectBinding

    private val adapter: DataBindingListAdapter<SelectedItem>

    /**
     * A value of zero or less turns off all limit handling: visibilities are left alone and the
     * error view shows defaultText alone.
     */
    var selectionLimit: Int = 0
    /**
     * Prefix of the counter text. For example, "Tags" with 2 of 3 selected gives "Tags 2/3".
     */
    var defaultText: String? = null

    val dropdownView: TextInputDropdown
        get() = binding.dropdown

    init {
        val theme = TypedValue()
        // Theme attribute holding the style overlay of this widget
        context.theme.resolveAttribute(R.attr.multiSelectTheme, theme, true)
        val themeRes = theme.resourceId
        // Zero means the attribute is missing from the theme, which is treated as a setup error.
        if (themeRes == 0) {
            throw IllegalArgumentException(
                "Current theme doesn't have " + context.resources.getResourceName(R.attr.multiSelectTheme) +
                        " attribute."
            )
        }
        val themedContext = ContextThemeWrapper(context, themeRes)
        binding = MergeMultiSelectBinding.inflate(themedContext.inflaterOf(), this, true)

        adapter = DataBindingListAdapter(
            DataBindingViewHolder.DefaultCompositeFactory(
                mapOf(
                    SelectedItem::class.java to DataBindingViewHolder.Factory(2131624525)
                )
            ),
            diffCallback
        )

        orientation = VERTICAL
        binding.selectedItems.apply {
            itemAnimator = null
            adapter = this@MultiSelectView.adapter
        }

        val titleText = context.getString(R.string.action_clear_all)
        // The clear label is only shown while this text is non-empty.
        binding.clearLabel.text = titleText
    }

    // Places the clear label at the end of the container, vertically centered on the anchor view
    private fun constrainClearLabel(
        clearLabel: TextView,
        anchorView: ViewGroup
    ) {
        val set = ConstraintSet()
        // Cloning first keeps the container's current constraints, so only the three connections
        // below change when the set is applied.
        set.clone(binding.container)
        set.connect(clearLabel.id, ConstraintSet.END, binding.container.id, ConstraintSet.END)
        set.connect(clearLabel.id, ConstraintSet.TOP, anchorView.id, ConstraintSet.TOP)
        set.connect(clearLabel.id, ConstraintSet.BOTTOM, anchorView.id, ConstraintSet.BOTTOM)
        set.applyTo(binding.container)
    }

    fun setMultiSelectState(selectedItems: List<SelectedItem>) {
        if (selectionLimit > 0) {
            when {
                // With a limit of 3, passing 4 items only logs and leaves visibilities as they
                // were, though the list is still submitted below.
                selectedItems.size > selectionLimit -> {
                    Timber.e("Invalid number of selected items")
                }
                // At the limit the dropdown hides and the clear label centres on the
                // selected-items list instead.
                selectedItems.size == selectionLimit -> {
                    binding.dropdown.visibility = View.GONE
                    binding.clearLabel.run {
                        if (text.isNotEmpty()) {
                            visibility = View.VISIBLE
                            constrainClearLabel(this, binding.selectedItems)
                        }
                    }
                }
                // Below the limit, for example 2 of 3, the dropdown returns and the label centres
                // on it. With no items the label is hidden.
                selectedItems.size < selectionLimit -> {
                    binding.dropdown.visibility = View.VISIBLE
                    if (selectedItems.isNotEmpty()) {
                        if (binding.clearLabel.text.isNotEmpty()) {
                            binding.clearLabel.run {
                                visibility = View.VISIBLE
                                constrainClearLabel(this, binding.dropdown)
                            }
                        }
                    } else {
                        binding.clearLabel.visibility = View.GONE
                    }
                }
            }
        }
        adapter.submitList(selectedItems)
        binding.errorView.text = if (selectionLimit > 0) {
            "%s %d/%d".format(defaultText, selectedItems.size, selectionLimit)
        } else {
            defaultText
        }
        // The hint is only refreshed here, never made visible, so its text changes only if it is
        // already shown.
        if (selectionLimit > 0 && binding.hintView.isVisible) {
            binding.hintView.text = context.getString(R.string.allowed_selection_limit_hint, selectionLimit)
        }
    }

    /**
     * The listener reaches the rows as the adapter's extra variable and also receives clear-label
     * clicks; calling this again replaces both.
     */
    fun setMultiSelectListener(listener: MultiSelectListener) {
        adapter.extraVariable = listener
        binding.clearLabel.setOnClickListener { listener.onClearClicked() }
    }

    data class State(
        val label: BindableText,
        val placeholder: BindableText,
        val optionsLimit: Int,
        val selectedItems: List<SelectedItem>
    )

    data class SelectedItem(
        val key: String,
        val label: String,
        val iconRes: Int?
    )

    interface MultiSelectListener {
        fun onItemRemoved(key: String)
        fun onClearClicked()
    }

    companion object {
        /**
         * Items match by key and count as changed under full equality, so a new icon or label on
         * the same key rebinds that row in place.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<SelectedItem>() {
            override fun areItemsTheSame(oldItem: SelectedItem, newItem: SelectedItem): Boolean =
                oldItem.key == newItem.key

            override fun areContentsTheSame(oldItem: SelectedItem, newItem: SelectedItem): Boolean =
                oldItem == newItem
        }
    }
}
