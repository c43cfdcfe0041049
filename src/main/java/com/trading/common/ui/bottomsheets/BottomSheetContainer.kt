/*
 * A vertical LinearLayout for bottom sheets that inflates its own child layout and limits its
 * measured height to a fraction of the screen height. The fraction comes from the
 * max_height_fraction style attribute, is read once in init and must lie in 0..1. Setting
 * enableTouch to false stops touch events reaching this view and its children.
 */
package com.trading.common.ui.bottomsheets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.trading.common.ui.R
import kotlin.math.roundToInt

class BottomSheetContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, R.attr.bottomSheetStyle) {

    private var maxHeightFraction: Float = DEFAULT_MAX_HEIGHT_FRACTION

    var enableTouch: Boolean = true

    init {
        orientation = VERTICAL
        View.inflate(context, R.layout.container_bottom_sheet, this)

        context.obtainStyledAttributes(
            attrs,
            R.styleable.BottomSheetContainer,
            R.attr.bottomSheetStyle,
            0
        ).apply {
            // A base and parent base of 1 turn a value such as 50% into 0.5. If the attribute is
            // missing, the default of -1 comes back and the require below throws, so the style or
            // XML must supply it.
            maxHeightFraction = getFraction(
                R.styleable.BottomSheetContainer_max_height_fraction,
                FRACTION_BASE,
                FRACTION_BASE,
                DEFAULT_MAX_HEIGHT_FRACTION
            )

            // The message reports the value as a percentage, so 1.5 is shown as 150.0.
            require(maxHeightFraction in 0F..1F) {
                "Max height fraction must be in range [0%, 100%] but was ${maxHeightFraction * PERCENT}."
            }

            // The TypedArray is recycled only after every attribute has been read.
            recycle()
        }

        // This id is set in code after construction, so it replaces any id given in the layout
        // XML.
        id = R.id.mainContainer
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec is replaced. On a 2000 px tall display with a fraction of 0.6,
        // the children are measured AT_MOST 1200 px.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                (context.resources.displayMetrics.heightPixels * maxHeightFraction).roundToInt(),
                MeasureSpec.AT_MOST
            )
        )
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean =
        if (enableTouch) {
            super.dispatchTouchEvent(ev)
        } else {
            // Returning false tells the parent this view did not handle the event.
            false
        }

    companion object {
        private const val DEFAULT_MAX_HEIGHT_FRACTION = -1F
        private const val FRACTION_BASE = 1
        private const val PERCENT = 100
    }
}
