/*
 * Adds spacing and dividers to the selector list using the theme's list divider drawable; when the
 * theme provides none, it adds no offsets and draws nothing. Adapter position 0 gets extra spacing
 * below it and a full-width divider under that spacing. Every other row gets room for one divider,
 * inset at both ends.
 */
package com.trading.feature.remoteform.presentation.selector

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.trading.feature.remoteform.R
import kotlin.math.roundToInt

/** Draws a divider under each of the RecyclerView's child views. */
class SelectorItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val insetStart: Int = context.resources.getDimensionPixelOffset(R.dimen.selector_dividers_inset_start)
    private val firstItemSpacing: Int = context.resources.getDimensionPixelOffset(R.dimen.spacing_large)

    /**
     * Reads android:listDivider from the theme; a resource id of 0 means the attribute is unset
     * and yields null. The typed array is recycled whether or not a drawable was found.
     */
    private val divider: Drawable? = context.obtainStyledAttributes(null, ATTRS, 0, 0).let { array ->
        array.getResourceId(0, 0).takeIf { it != 0 }
            ?.let { AppCompatResources.getDrawable(context, it) }
            .apply { array.recycle() }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = this.divider ?: return

        // Views with no adapter position, such as rows being removed, get no offset.
        when (parent.getChildAdapterPosition(view)) {
            RecyclerView.NO_POSITION -> Unit
            0 -> outRect.set(0, 0, 0, firstItemSpacing)
            else -> outRect.set(0, 0, 0, divider.intrinsicHeight)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = this.divider ?: return

        canvas.save()

        // Every child other than position 0, including children with no position, gets a divider
        // inset by insetStart on both sides, e.g. from 16 to 344 on a 360-pixel-wide list.
        parent.children.forEach { child ->
            when (parent.getChildAdapterPosition(child)) {
                0 -> {
                    // Translation is added so dividers follow rows while they animate; e.g. a
                    // bottom of 200, translation 0 and spacing 24 put the divider's top at 224.
                    val top = child.bottom + child.translationY.roundToInt() + firstItemSpacing
                    divider.setBounds(0, top, parent.width, top + divider.intrinsicHeight)
                }
                else -> divider.setBounds(
                    insetStart,
                    child.bottom + child.translationY.roundToInt(),
                    parent.width - insetStart,
                    child.bottom + child.translationY.roundToInt() + divider.intrinsicHeight
                )
            }
            divider.draw(canvas)
        }

        canvas.restore()
    }

    private companion object {

        val ATTRS: IntArray = intArrayOf(android.R.attr.listDivider)
    }
}
