/*
 * A card that shows a footer label above a list of bullets, and attaches every registered tooltip
 * to each bullet row's label. Styled attributes read once at construction set the label colour and
 * a separate bullet colour, which the adapter applies to each row when it is inflated. Assigning
 * `bullets` hands the list to a `ListAdapter`, which diffs it against the previous list and
 * rebinds only the rows that changed. `tooltips` is read at bind time, so it reaches the rows that
 * are bound after the map is assigned.
 */
package com.trading.common.ui.widgets

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.trading.common.ui.R
import com.trading.common.ui.databinding.ListItemRichfooterBulletViewBinding
import com.trading.common.ui.databinding.MergeRichFooterViewBinding
import com.trading.common.ui.text.TooltipContent
import com.trading.core.ui.extensions.inflaterOf

/**
 * This view is composed of a [TextView] and a section with list items that can be associated with a
 * tooltip to be shown when the user clicks on a particular listed item.
 */
class RichFooterView(
    context: Context
) : CardView(context, null, R.attr.richFooterStyle) {

    /**
     * Inflated with attachToRoot set to true, so the layout's views are added directly to this
     * card.
     */
    private val binding = MergeRichFooterViewBinding.inflate(
        context.inflaterOf(),
        this,
        true
    )

    private val bulletAdapter = BulletListAdapter()
    /**
     * Assigned in init before the adapter can create any row, because `onCreateViewHolder` reads
     * it for every new row.
     */
    private val bulletColor: Int

    init {
        // Default style attribute of this view
        val attributes = context.obtainStyledAttributes(
            null,
            R.styleable.RichFooter,
            R.attr.richFooterStyle,
            0
        )
        // Index 1 of the styleable colours the footer label and index 0 colours the bullet labels;
        // both fall back to the same colour resource when the style leaves them unset.
        binding.footerText.setTextColor(
            attributes.getColor(
                1,
                attributes.resources.getColor(2131100822, null)
            )
        )
        bulletColor = attributes.getColor(
            0,
            attributes.resources.getColor(2131100822, null)
        )
        // The typed array is released only after both colours have been read from it.
        attributes.recycle()

        with(binding) {
            itemList.adapter = bulletAdapter
        }

    }

    data class RichFooterBullet(
        @DrawableRes val iconResId: Int,
        val title: String
    )

    /**
     * The adapter reads this for each row during binding, and no rebind is triggered when it is
     * reassigned.
     */
    var tooltips: Map<String, TooltipContent> = emptyMap()

    /**
     * `submitList` diffs the lists off the main thread, so `currentList` can still return the
     * previous list until that diff has been applied.
     */
    var bullets: List<RichFooterBullet>
        get() = bulletAdapter.currentList
        set(value) {
            bulletAdapter.submitList(value)
        }

    var labelText: String?
        get() = binding.footerText.text?.toString()
        set(inputT) {
            binding.footerText.text = inputT
        }

    var labelVisibility: Int
        get() = binding.footerText.visibility
        set(visibility) {
            binding.footerText.visibility = visibility
        }

    private inner class BulletListAdapter :
        ListAdapter<RichFooterBullet, RecyclerView.ViewHolder>(
            BulletListDiffUtil
        ) {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder =
            ListItemRichfooterBulletViewBinding
                .inflate(
                    parent.context.inflaterOf(),
                    parent,
                    false
                ).also {
                    it.label.setTextColor(bulletColor)
                }
                .let { RichFooterBulletViewHolder(it) }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as RichFooterBulletViewHolder).binding.run {
                // The binding variable drives the row's views, and `executePendingBindings`
                // applies it at once so the row shows the new bullet before it is measured.
                bullet = getItem(position)

                // The label shows the tooltip registered for the clicked part of it
                tooltips.forEach { (tooltipId, content) -> label.showTooltip(tooltipId, content) }

                executePendingBindings()
            }
        }

        private inner class RichFooterBulletViewHolder(
            val binding: ListItemRichfooterBulletViewBinding
        ) : RecyclerView.ViewHolder(binding.root)
    }

    private object BulletListDiffUtil : DiffUtil.ItemCallback<RichFooterBullet>() {
        /**
         * Items are matched by title, so a bullet that keeps its title but changes its icon is
         * updated in place rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: RichFooterBullet, newItem: RichFooterBullet): Boolean =
            oldItem.title == newItem.title

        override fun areContentsTheSame(oldItem: RichFooterBullet, newItem: RichFooterBullet): Boolean =
            oldItem == newItem
    }
}
