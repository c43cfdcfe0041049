/*
 * Draws section letters beside the rows of a sibling RecyclerView through an item decoration
 * installed on that list. The target is found by a styled-attribute id on attach. The decoration
 * is added only while this view is visible, and both setVisibility and detach remove it. Letters
 * come from an Adapter that maps positions to characters, taken from setAdapter, else from the
 * list's own adapter, else from a repeating A–Z preview in the layout editor. Each pass draws a
 * letter at every row that starts a new section, plus a sticky letter for the first visible row.
 */
package com.trading.common.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.trading.common.ui.R
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Widget that draws the section letter of the items of a target [RecyclerView] over that list.
 */
class IndicesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(
    context,
    attrs,
    // default style theme attribute
    2130969420
) {

    /**
     * Set only while attached and cleared on detach, so the view keeps no reference to the list
     * afterwards.
     */
    private var recyclerView: RecyclerView? = null

    private var adapter: Adapter? = null

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    /**
     * A single instance is used throughout, so removing it before adding keeps at most one copy on
     * the list.
     */
    private val decoration = IndicesDecoration()

    /**
     * Zero means no target was given. The view then never installs its decoration and draws
     * nothing.
     */
    private val targetRecyclerViewId: Int

    init {
        with(context.obtainStyledAttributes(attrs, R.styleable.IndicesView, 2130969420, 0)) {
            val fallbackColor: Int = TypedValue().also {
                context.theme.resolveAttribute(android.R.attr.textColorPrimary, it, true)
            }.let {
                // If the attribute is not a resource reference, resourceId is 0 and its literal
                // value is the fallback color.
                if (it.resourceId == 0) it.data else ContextCompat.getColor(context, it.resourceId)
            }
            targetRecyclerViewId = getResourceId(2, 0)
            val textAppearanceId: Int = getResourceId(0, 0)
            val textColor: Int = getColor(1, fallbackColor)
            recycle()

            // The appearance is applied to the paint first, and its color is then overwritten, so
            // the styled or fallback color wins.
            TextAppearanceSpan(context, textAppearanceId).updateDrawState(textPaint)
            with(textPaint) {
                color = textColor
            }
        }
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Searched under this view's parent, so the list must share that parent. The cast expects
        // the parent to be a ViewGroup.
        recyclerView = if (targetRecyclerViewId != 0)
            (this.parent as ViewGroup).findViewById<RecyclerView>(targetRecyclerViewId)
        else null

        with(recyclerView) {
            // Removing first avoids a second copy when the view is attached again.
            this?.removeItemDecoration(decoration)
            if (this@IndicesView.visibility == View.VISIBLE) this?.addItemDecoration(decoration)
        }
    }

    final override fun onDetachedFromWindow() {
        with(recyclerView) {
            this?.removeItemDecoration(decoration)
        }
        recyclerView = null

        super.onDetachedFromWindow()
    }

    fun setAdapter(adapter: Adapter) {
        this.adapter = adapter
        // Forces a redraw with the new adapter. Before attach there is no list to invalidate, and
        // the adapter is simply used on the next draw.
        recyclerView?.invalidateItemDecorations()
    }

    private inner class IndicesDecoration : RecyclerView.ItemDecoration() {

        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDrawOver(canvas, parent, state)

            // Lookup order: the adapter from setAdapter, then the list's adapter if it implements
            // Adapter, then the preview only in edit mode. With none of these, nothing is drawn.
            val adapter = adapter
                ?: (parent.adapter as? Adapter)
                ?: PreviewAdapter.takeIf { isInEditMode }
                ?: return
            if (adapter.itemCount == 0) {
                return
            }

            // draw live letters
            val layoutManager = requireNotNull(parent.layoutManager as? LinearLayoutManager) {
                "Only LinearLayoutManager supported."
            }
            layoutManager.run {
                // Live letters cover rows from the first completely visible row to the last
                // visible one. A partly hidden first row is left to the sticky letter.
                val firstVisible = this.findFirstCompletelyVisibleItemPosition()

                return@run if (firstVisible == RecyclerView.NO_POSITION) null else firstVisible
            }?.let { firstVisible ->
                layoutManager.run {
                    val lastVisible = this.findLastVisibleItemPosition()
                    return@run if (lastVisible == RecyclerView.NO_POSITION) null else lastVisible
                }?.let { lastVisible ->
                    parent.children
                        .filter { parent.getChildAdapterPosition(it) in firstVisible..lastVisible }
                        .iterator()
                        .forEach { child ->
                            val childPosition = parent.getChildAdapterPosition(child)
                            val currentLetter = adapter.getSectionLabel(childPosition)
                            val previousLetter = adapter.getSectionLabel(childPosition - 1)

                            // A letter is drawn only where the label differs from the previous
                            // position's, and position 0 is skipped. For labels A, A, B at
                            // positions 0–2, only position 2 gets a live letter.
                            if (currentLetter != null && previousLetter != currentLetter && childPosition > 0)
                                canvas.drawLabel(parent, child, currentLetter, false)
                        }
                }
            }
            // draw sticky letter
            requireNotNull(parent.layoutManager as? LinearLayoutManager) {
                "Only LinearLayoutManager supported."
            }.run {
                // Unlike the live pass, this uses the first visible row even if it is partly
                // scrolled off.
                val firstVisible = this.findFirstVisibleItemPosition()
                return@run if (firstVisible == RecyclerView.NO_POSITION) null else firstVisible
            }?.let { firstVisible ->
                val nextVisible = firstVisible + 1
                // If the next row has the same letter, the label is pinned to the list's top
                // padding. Otherwise it follows this row's top, so it scrolls away with the last
                // row of its section.
                parent.findViewHolderForAdapterPosition(firstVisible)?.itemView
                    ?.let { firstVisibleChild ->
                        adapter.getSectionLabel(firstVisible)?.let { currentLetter ->
                            canvas.drawLabel(
                                parent,
                                firstVisibleChild,
                                currentLetter,
                                adapter.getSectionLabel(nextVisible) == currentLetter
                            )
                        }
                    }
            }
        }

        /**
         * Positions outside 0 until itemCount, such as −1 or itemCount, give null, so a missing
         * neighbour always counts as a different section. Labels are uppercased, so 'a' and 'A'
         * share a section.
         */
        private fun Adapter.getSectionLabel(position: Int) = if (position in 0 until this.itemCount) {
            this.getCharAt(position).toString().uppercase(Locale.getDefault())
        } else null

        private fun Canvas.drawLabel(
            parent: RecyclerView,
            child: View,
            currentLetter: String,
            isOverlapping: Boolean
        ) {
            drawText(
                currentLetter,
                paddingStart.toFloat(),
                child.baseline.toFloat() + child.translationY + when (isOverlapping) {
                    true -> parent.paddingTop
                    false -> child.top
                },
                textPaint.apply {
                    // The paint is shared, so alpha is reset on every draw to follow the child's
                    // alpha. For example, 0.5 × 255 = 127.5 rounds to 128.
                    alpha = (child.alpha * 255).roundToInt().coerceIn(0..255)
                }
            )
        }
    }

    private object PreviewAdapter : Adapter {
        /**
         * Effectively endless. Letters cycle every 26 positions, so position 27 gives 'B'.
         */
        override val itemCount: Int = Int.MAX_VALUE
        override fun getCharAt(position: Int): Char = ('A'.code + position % 26).toChar()
    }

    /**
     * Implemented by callers, or directly by the list's RecyclerView adapter, to supply one
     * character per position and the item count.
     */
    interface Adapter {
        fun getCharAt(position: Int): Char
        val itemCount: Int
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        // Becoming visible re-adds the decoration, removing it first to avoid duplicates. Any
        // other visibility removes it. Before attach, recyclerView is null and nothing changes.
        with(decoration) {
            when (visibility) {
                View.VISIBLE -> {
                    recyclerView?.removeItemDecoration(this)
                    recyclerView?.addItemDecoration(this)
                }

                else -> recyclerView?.removeItemDecoration(this)
            }
        }
    }
}
