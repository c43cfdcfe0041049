/*
 * Lightweight placeholder that sits in a ViewGroup until it is made visible, and then swaps itself
 * for a view built on demand. It starts GONE, measures to 0×0 and draws nothing. Setting it
 * VISIBLE or INVISIBLE while attached calls viewProvider and puts the result in the stub's slot
 * with the stub's layout params.
 */
package com.trading.feature.remoteform.data

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import com.trading.feature.remoteform.R

@SuppressLint("ViewConstructor")
class RowViewStub(context: Context, val childCount: Int, viewProvider: () -> View) :
    View(context) {

    private val viewProvider = viewProvider

    init {
        visibility = GONE
        setWillNotDraw(true)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }

    /**
     * Stores the index as a tag under R.id.row_column.
     */
    fun setRowColumn(index: Int) {
        setTag(R.id.row_column, index)
    }

    // Becoming visible replaces this stub in its parent with the provided view
    override fun setVisibility(newVisibility: Int) {
        super.setVisibility(newVisibility)

        // GONE, or a detached stub, leaves the stub in place. After the swap the stub has no
        // parent, so later calls here do not call the provider again.
        if ((newVisibility == VISIBLE || newVisibility == INVISIBLE) && parent != null) {
            val parentNode = parent

            if (parentNode !is ViewGroup) {
                throw IllegalStateException("ViewStub must have a non-null ViewGroup viewParent")
            }

            val inflated: View = viewProvider.invoke()

            // Copies the requested state, so INVISIBLE produces a real view that is laid out but
            // hidden.
            inflated.visibility = visibility

            val parent = parentNode

            // The index is read before removal so the new view takes the exact same position among
            // its siblings.
            val index = parent.indexOfChild(this)

            // Removes without requesting a layout pass. The addView that follows requests one.
            parent.removeViewInLayout(this)

            val layout = layoutParams

            if (layout != null) {
                parent.addView(inflated, index, layout)
            } else {
                parent.addView(inflated, index)
            }
        }
    }

    override fun draw(canvas: Canvas) {
        // The stub itself never draws anything
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The stub has no children to draw
    }
}
