/*
 * A vertical list of steps, each drawn as an icon with a circle stroked around it, with a line
 * drawn by the parent from each icon down to the next. All input comes from styled attributes in
 * init: a step count, title and description text arrays, an icon array resource, two text
 * appearances and colours. These are built into a `State` and rendered once into `StepItemView`
 * children. The paints and text appearances are set before `render` runs, because each
 * `StepItemView` reads them in its own init and draw. When an array is shorter than the step
 * count, the missing entries become empty text and no icon.
 */
package com.trading.common.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.trading.common.ui.R
import com.trading.common.ui.databinding.MergeStepviewBinding
import com.trading.core.ui.databinding.BindableText
import com.trading.core.ui.extensions.inflaterOf
import kotlin.math.roundToInt

class StepsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 2130968579) {

    /**
     * Stroke widths are in dp here and are multiplied by the screen density in init; this paint
     * circles the icons, and `secondaryPaint` draws the connecting lines.
     */
    private val primaryPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 1.5f
        isAntiAlias = true
    }

    private val secondaryPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 1f
        isAntiAlias = true
    }

    @set:StyleRes
    private var titleTextAppearance: Int = 0

    @set:StyleRes
    private var subtitleTextAppearance: Int = 0

    @get:ColorInt
    @setparam:ColorInt
    private var subtitleColor: Int = 0

    data class State(
        val steps: ArrayList<Step>
    ) {
        data class Step(
            val title: BindableText.FromString,
            val subtitle: BindableText.FromString,
            @DrawableRes val drawable: Int
        )
    }

    private fun render(state: State) {
        removeAllViews()
        // A 40dp gap, for example 80px at density 2.0, is added as bottom margin on every step
        // except the last, so the list ends without a trailing gap.
        val verticalSpacing = (40 * context.resources.displayMetrics.density).roundToInt()
        for ((i, step) in state.steps.withIndex()) {
            val stepView = StepItemView(context).also { v ->
                v.binding.run {
                    // The step's title goes into `stepNumber` and its subtitle into `stepTitle`.
                    stepNumber.text = step.title.resolve(v.context)
                    stepTitle.text = step.subtitle.resolve(v.context)
                    // A drawable id of 0 means no icon, and `setImageDrawable(null)` then clears
                    // the image.
                    iconView.setImageDrawable(
                        step.drawable.takeIf { it != 0 }?.let { resId ->
                            ContextCompat.getDrawable(v.context, resId)
                        }
                    )
                }
            }

            val lp = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            if (i < state.steps.lastIndex) {
                lp.setMargins(
                    lp.leftMargin,
                    lp.topMargin,
                    lp.rightMargin,
                    verticalSpacing
                )
            }

            // Wrapping the margin params in LinearLayout params keeps the bottom margin set above.
            stepView.layoutParams = LayoutParams(lp)
            addView(stepView)
        }

        // Invalidated so that `onDraw` redraws the connecting lines for the new children.
        invalidate()
    }

    inner class StepItemView(
        context: Context
    ) : ConstraintLayout(
        context,
        null,
        0
    ) {

        val binding = MergeStepviewBinding.inflate(
            context.inflaterOf(),
            this,
            true
        )

        init {
            // A ViewGroup skips its own drawing by default, and clearing that flag lets the
            // overridden `draw` paint the circle.
            setWillNotDraw(false)

            // These read fields of the outer view, so they must be set before any `StepItemView`
            // is constructed.
            binding.stepNumber.setTextAppearance(titleTextAppearance)
            binding.stepTitle.apply {
                setTextAppearance(subtitleTextAppearance)
                setTextColor(subtitleColor)
            }
        }

        override fun draw(canvas: Canvas) {
            val icon = binding.iconView

            // Half the icon height minus half the stroke keeps the ring inside the icon's bounds;
            // for example, a 48px icon with a 3px stroke gives 24 - 1.5 = 22.5.
            val radius = (icon.height / 2) - primaryPaint.strokeWidth / 2

            canvas.drawCircle(
                icon.x + icon.width / 2.0f,
                icon.y + icon.height / 2.0f,
                radius,
                primaryPaint
            )

            // The circle is drawn before `super.draw`, so the icon and text paint over it.
            super.draw(canvas)
        }
    }

    init {
        orientation = VERTICAL

        context.obtainStyledAttributes(
            attrs,
            R.styleable.StepsView,
            2130968579,
            0
        ).also {
            // The number of steps comes from this count, not from the array lengths; extra array
            // entries are ignored.
            val stepsCount = it.getInt(
                3,
                0
            )

            val titles = it.getTextArray(
                7
            )?.map(CharSequence::toString) ?: emptyList()

            val descriptions = it.getTextArray(
                4
            )?.map(CharSequence::toString) ?: emptyList()

            val iconsArrayResId: Int? = it.getResourceId(
                1,
                0
            ).takeIf { resId -> resId != 0 }

            val icons = iconsArrayResId?.let { resId ->
                it.resources.obtainTypedArray(resId)?.run {
                    // Entries that are not resources yield 0, which means no icon; the array is
                    // recycled after its ids are copied.
                    List(this.length()) { idx -> getResourceId(idx, 0) }.also { recycle() }
                }
            } ?: emptyList()

            titleTextAppearance = it.getResourceId(
                8,
                0
            )
            subtitleTextAppearance = it.getResourceId(
                5,
                0
            )
            subtitleColor = it.getColor(
                6,
                0
            )

            val iconTintColor = it.getColor(
                0,
                0
            )
            // Falls back to the icon tint when the line colour is not set.
            val networkDashedLineColor = it.getColor(
                2,
                iconTintColor
            )

            val density = context.resources.displayMetrics.density

            primaryPaint.run {
                color = iconTintColor
                // Converts dp to pixels; for example, 1.5 at density 3.0 gives 4.5px.
                strokeWidth *= density
            }

            secondaryPaint.run {
                color = networkDashedLineColor
                strokeWidth *= density
            }

            render(
                State(
                    ArrayList(
                        List(stepsCount) { idx ->
                            State.Step(
                                title = BindableText.ofLiteral(titles.getOrElse(idx) { "" }),
                                subtitle = BindableText.ofLiteral(descriptions.getOrElse(idx) { "" }),
                                drawable = icons.getOrElse(idx) { 0 }
                            )
                        }
                    )
                )
            )

            it.recycle()
        }

        // Without this, LinearLayout skips `onDraw` when it has no background, and no connecting
        // lines would be drawn.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        // Walks each pair of neighbouring children, so with fewer than two steps no line is drawn;
        // the casts hold because `render` adds only `StepItemView` children.
        for (i in 0 until childCount - 1) {
            val v1 = getChildAt(i) as StepItemView
            val v2 = getChildAt(i + 1) as StepItemView

            val v1Icon = v1.binding.iconView
            val v2Icon = v2.binding.iconView

            // Icon coordinates are relative to their step view, so the step's own position is
            // added; the line runs from the bottom centre of one icon to the top centre of the
            // next.
            canvas.drawLine(
                v1.x + v1Icon.x + v1Icon.measuredWidth / 2,
                v1.y + v1Icon.y + v1Icon.measuredHeight,
                v2.x + v2Icon.x + v2Icon.measuredWidth / 2,
                v2.y + v2Icon.y,
                secondaryPaint
            )
        }

        // Children are drawn after `onDraw`, so the icons paint over the ends of the lines.
        super.onDraw(canvas)
    }
}
