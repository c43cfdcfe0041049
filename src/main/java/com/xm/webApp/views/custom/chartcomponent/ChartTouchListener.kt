/*
 * Watches each touch stream that passes through a RecyclerView and decides once per gesture who
 * handles it. When the chart should keep the gesture, it stops the list's scroll and calls
 * requestDisallowInterceptTouchEvent on melteLinView. ACTION_DOWN records the start point and the
 * edge flags, ACTION_MOVE uses them until a decision is locked, and ACTION_UP or ACTION_CANCEL
 * clears them. onInterceptTouchEvent itself always returns false.
 */
package com.xm.webapp.views.custom.chartcomponent

import android.content.Context
import android.graphics.Matrix
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import com.xm.webapp.R
import com.xm.webapp.ui.adapter.ChartScreenSectionsAdapter.ChartViewHolder
import kotlin.math.abs

/**
 * Touch listener for chart interactions.
 * Multi-finger gestures, horizontal drags and drags that start on the chart's right or bottom
 * edge are kept for the chart; vertical drags are left to the RecyclerView so it can scroll.
 */
class ChartTouchListener(context: Context) : RecyclerView.SimpleOnItemTouchListener() {
    /**
     * Once true, later moves skip the decision until the flags are reset on up, on cancel or while
     * interactive is false.
     */
    private var gestureLocked = false
    private var touchOnChart = false
    /**
     * An edge drag counts only if the down point and the current point both lie in the same strip.
     */
    private var rightEdgeTouch = false
    private var bottomEdgeTouch = false
    /**
     * Raw screen coordinates of the down point, which the drag distances are measured from.
     */
    private var downRawX = 0f
    private var downRawY = 0f
    /**
     * Distance in pixels a finger must move before a drag counts as horizontal or vertical.
     */
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private val rightEdgeWidth: Int = context.resources.getDimensionPixelSize(R.dimen.ChartActionAreaWidth)
    private val bottomEdgeHeight: Int = context.resources.getDimensionPixelSize(R.dimen.ChartActionAreaHeight)
    /**
     * Scratch matrix shared by both edge checks; each invert overwrites it.
     */
    private val tempMatrix = Matrix()
    /**
     * While false, every event only resets the state, so the listener does nothing.
     */
    var interactive = false

    /**
     * Maps e from RecyclerView coordinates into melteLinView's own coordinates, which assumes its
     * left/top are relative to itemView. Example: width 1000 and rightEdgeWidth 60 give x from 940
     * to 1000. y stops at the bottom strip, so the corner belongs to the bottom edge.
     */
    private fun isInRightEdge(holder: ChartViewHolder?, e: MotionEvent): Boolean {
        if (holder != null) {
            val binding = holder.binding
            val itemView = holder.itemView
            val melteLinRight = binding.melteLinView
            val chartLocal = binding.melteLinView
            // The checks work on a copy so that offsetLocation and transform leave the dispatched
            // event unchanged; the copy is recycled before returning.
            val transformed = MotionEvent.obtain(e)
            transformed.offsetLocation(-itemView.left.toFloat(), -itemView.top.toFloat())
            val chartMatrix = itemView.matrix
            val inverse = tempMatrix
            // invert returns false for a matrix that cannot be inverted, such as one with zero
            // scale, and the transform is then skipped.
            if (chartMatrix.invert(inverse)) {
                transformed.transform(inverse)
            }
            transformed.offsetLocation(-chartLocal.left.toFloat(), -chartLocal.top.toFloat())
            val innerMatrix = chartLocal.matrix
            if (innerMatrix.invert(inverse)) {
                transformed.transform(inverse)
            }
            val x = transformed.x.toInt()
            val y = transformed.y.toInt()
            val inRight =
                x >= (melteLinRight.width - rightEdgeWidth) &&
                        x <= melteLinRight.width &&
                        y >= 0 &&
                        y <= (melteLinRight.height - bottomEdgeHeight)
            transformed.recycle()
            return inRight
        }
        return false
    }

    /**
     * Uses the same mapping as isInRightEdge. Example: height 600 and bottomEdgeHeight 80 give y
     * from 520 to 600 across the full width; y = 520 passes both edge checks.
     */
    private fun isInBottomEdge(holder: ChartViewHolder?, e: MotionEvent): Boolean {
        if (holder != null) {
            val binding = holder.binding
            val itemView = holder.itemView
            val melteLinBottom = binding.melteLinView
            val chartLocal = binding.melteLinView
            val transformed = MotionEvent.obtain(e)
            transformed.offsetLocation(-itemView.left.toFloat(), -itemView.top.toFloat())
            val chartMatrix = itemView.matrix
            val inverse = tempMatrix
            if (chartMatrix.invert(inverse)) {
                transformed.transform(inverse)
            }
            transformed.offsetLocation(-chartLocal.left.toFloat(), -chartLocal.top.toFloat())
            if (chartLocal.matrix.invert(inverse)) {
                transformed.transform(inverse)
            }
            val x = transformed.x.toInt()
            val y = transformed.y.toInt()
            val inBottom =
                y >= (melteLinBottom.height - bottomEdgeHeight) &&
                        y <= melteLinBottom.height &&
                        x >= 0 &&
                        x <= melteLinBottom.width
            transformed.recycle()
            return inBottom
        }
        return false
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when {
            interactive -> {
                // The holder is looked up at the current event's position, so on a move it is the
                // row under the finger now, or null if that row is not a ChartViewHolder.
                val child = rv.findChildViewUnder(e.x, e.y)
                val holder = if (child != null) rv.findContainingViewHolder(child) as? ChartViewHolder else null
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        touchOnChart = false
                        rightEdgeTouch = false
                        bottomEdgeTouch = false
                        gestureLocked = false
                        touchOnChart = holder != null
                        rightEdgeTouch = isInRightEdge(holder, e)
                        bottomEdgeTouch = isInBottomEdge(holder, e)
                        downRawX = e.rawX
                        downRawY = e.rawY
                        if (touchOnChart) {
                            // Stopping the scroll halts any running fling when a touch lands on a
                            // chart row.
                            rv.stopScroll()
                        }
                    }

                    MotionEvent.ACTION_MOVE -> {
                        if (!gestureLocked) {
                            gestureLocked = if (e.pointerCount >= 2 && touchOnChart) {
                                rv.stopScroll()
                                // requestDisallowInterceptTouchEvent travels up through the
                                // parents to the RecyclerView, so the RecyclerView stops
                                // intercepting the rest of this gesture.
                                holder?.binding?.melteLinView?.requestDisallowInterceptTouchEvent(true)
                                true
                            } else if (
                                touchOnChart &&
                                (holder != null) &&
                                (
                                        (rightEdgeTouch && isInRightEdge(holder, e)) ||
                                                (bottomEdgeTouch && isInBottomEdge(holder, e))
                                        )
                            ) {
                                rv.stopScroll()
                                holder.binding.melteLinView?.requestDisallowInterceptTouchEvent(true)
                                true
                            } else {
                                // Example with a slop of 8: from (100,100) to (130,105), dx 30 >
                                // dy 5, so a touch on the chart locks it for the chart; to
                                // (105,140), dy 40 locks it without stopping the scroll, which
                                // leaves it to the list.
                                val dx = abs(e.rawX - downRawX)
                                val dy = abs(e.rawY - downRawY)
                                when {
                                    dy > touchSlop && dy >= dx -> true
                                    dx > dy && dx > touchSlop -> if (touchOnChart) {
                                        rv.stopScroll()
                                        holder?.binding?.melteLinView?.requestDisallowInterceptTouchEvent(true)
                                        true
                                    } else false

                                    // Below the slop, a move with dy > dx still locks, for example
                                    // dx 1 and dy 3; equal or larger dx stays undecided.
                                    dy > dx -> true
                                    else -> false
                                }

                            }

                        }
                        // The RecyclerView never takes the stream from here; the decision acts
                        // only through stopScroll and the disallow request.
                        return false
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // The flags are cleared so the next gesture starts undecided.
                        touchOnChart = false
                        rightEdgeTouch = false
                        bottomEdgeTouch = false
                        gestureLocked = false
                    }
                }
            }

            else -> {
                touchOnChart = false
                rightEdgeTouch = false
                bottomEdgeTouch = false
                gestureLocked = false
            }
        }
        return false
    }
}
