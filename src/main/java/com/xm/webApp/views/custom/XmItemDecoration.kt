/*
 * Reserves space under or around each row in getItemOffsets and, for the inset type, paints the
 * line into that space in onDraw, so both must agree on its one-pixel height. Sizes are turned
 * from dp into pixels once, when the decoration is built.
 */
package com.xm.webapp.views.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.xm.webapp.R

/**
 * Separates the rows of a list. "inset": a one-pixel line under each row, inset from the start
 * edge (compact rows); "large": a gap between the rows (card rows). Any other type draws nothing.
 */
open class XmItemDecoration(context: Context, private val type: String) : RecyclerView.ItemDecoration() {

    /**
     * Pixels per dp; e.g. a density of 2.0 gives an inset of 32 px and a gap of 16 px.
     */
    private val density = context.resources.displayMetrics.density
    private val inset = (INSET_DP * density).toInt()
    private val gap = (GAP_DP * density).toInt()
    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.list_divider)
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A child without an adapter position keeps outRect as it was passed in.
        if (position == RecyclerView.NO_POSITION) return
        when (type) {
            TYPE_INSET -> outRect.set(0, 0, 0, 1)
            // Only the first row also gets a top gap, so each pair of rows is split by one gap,
            // not two.
            TYPE_LARGE -> outRect.set(0, if (position == 0) gap else 0, 0, gap)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (type != TYPE_INSET) return
        val rtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // The inset sits on the start side: left in left-to-right layouts, right in right-to-left
        // ones.
        val left = parent.paddingLeft + if (rtl) 0 else inset
        val right = parent.width - parent.paddingRight - if (rtl) inset else 0
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            // Adding translationY keeps the line under its row while the row is animated.
            val top = child.bottom + child.translationY
            canvas.drawRect(left.toFloat(), top, right.toFloat(), top + 1, paint)
        }
    }

    companion object {
        const val TYPE_INSET = "inset"
        const val TYPE_LARGE = "large"
        private const val INSET_DP = 16
        private const val GAP_DP = 8
    }
}
