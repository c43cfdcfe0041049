/*
 * Draws a round exit button as a square image view. applyViewModel copies size, colors and the
 * border flag from an ExitButtonContainerViewModel into fields and sets the view's size, elevation
 * and visibility, and onDraw later reads those fields to paint. On each draw a layout box named
 * group is derived from frame. An ellipse inscribed in group is then stroked in borderColor if a
 * border is wanted, and an X outline is filled in buttonColor on top. Every path point is a
 * fraction of group's width or height added to its left or top edge, so the artwork scales with
 * the button size. applyViewModel must run with an enabled model before the first draw, because
 * onDraw reads the lateinit frame.
 */
package com.garlador.sdk.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView

/**
 * Draws its own artwork in onDraw, after whatever image the base view paints.
 */
@SuppressLint("AppCompatCustomView")
internal class ExitButtonContainer : AppCompatImageView {

    /**
     * Two-argument form used when the view is inflated from layout XML; attrs goes straight to the
     * base view.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * For creating the view in code; it passes null attributes, so no XML styling applies and all
     * settings come from applyViewModel.
     */
    constructor(context: Context) : super(context, null)

    /**
     * Set only by applyViewModel when the model is enabled. onDraw reads it without a check, so
     * drawing before that throws UninitializedPropertyAccessException. Its left and top hold the
     * button size and its right and bottom hold 0.
     */
    private lateinit var frame: RectF
    /**
     * Fill color of the X, then the border flag and border color. They keep these zero/false
     * defaults until an enabled model is applied, and a disabled model leaves earlier values in
     * place.
     */
    private var buttonColor: Int = 0
    private var buttonHasBorder: Boolean = false
    private var borderColor: Int = 0

    /**
     * Paint, rectangles and paths are allocated once and reset or overwritten in every onDraw, so
     * drawing itself does not allocate.
     */
    private val paint = Paint()
    /**
     * Layout box recomputed from frame at each draw; both paths measure all their points from it.
     */
    private val group = RectF()

    private val circleRect = RectF()
    private val circlePath = Path()

    private val signRect = RectF()
    private val signPath = Path()

    /**
     * Applies a model: enabled shows the view at a square buttonSizeInPixel size with the model's
     * colors and border flag, disabled only sets GONE so the view takes no layout space.
     */
    fun applyViewModel(viewModel: ExitButtonContainerViewModel) {
        if (viewModel.isEnabled) {
            // Built as RectF(left, top, right, bottom) with left and top equal to the size and
            // right and bottom 0, so frame.width() and frame.height() return minus the size;
            // onDraw's geometry is computed from those negative extents.
            frame = RectF(
                viewModel.buttonSizeInPixel.toFloat(), viewModel.buttonSizeInPixel.toFloat(),
                0.toFloat(), 0.toFloat()
            )
            // Raises the view 16 px on the z-axis, so it draws above siblings that have lower
            // elevation.
            this@ExitButtonContainer.elevation = 16.0f
            this@ExitButtonContainer.buttonColor = viewModel.color
            this@ExitButtonContainer.buttonHasBorder = viewModel.hasBorder
            this@ExitButtonContainer.borderColor = viewModel.borderColor
            // Replaces any existing layout params with a plain square ViewGroup.LayoutParams, so
            // parent-specific values set earlier, such as margins, are not kept.
            this@ExitButtonContainer.layoutParams = ViewGroup.LayoutParams(
                viewModel.buttonSizeInPixel,
                viewModel.buttonSizeInPixel
            )
            this@ExitButtonContainer.visibility = View.VISIBLE
        } else {
            // A GONE view gets no onDraw call, so the unset frame is not read in this branch.
            this@ExitButtonContainer.visibility = View.GONE
        }
    }

    /**
     * Rebuilds the geometry from frame on every call, strokes the outline only when
     * buttonHasBorder is true, then fills the X, so the X always lands on top of the border.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Each edge of group is frame's origin plus a rounded share of frame's extent:
        // pointX(0.03125, 0.5).floor() rounds 3.125% of the width to the nearest whole pixel, and
        // the far edge takes 96.687% of it with a 0.88 fractional part. For a 64 px button, where
        // frame.width() is -64, left = 64 + floor(-2 + 0.5) = 62 and right = 64 + floor(-61.88 -
        // 0.38) + 0.88 = 64 - 63 + 0.88 = 1.88. Top and bottom come out the same, so group.width()
        // and group.height() are -60.12.
        group.set(
            /* left = */ this@ExitButtonContainer.frame.left + this@ExitButtonContainer.frame.pointX(
                0.03125f,
                0.5f
            ).floor(),
            /* top = */ this@ExitButtonContainer.frame.top + this@ExitButtonContainer.frame.pointY(
                0.03125f,
                0.5f
            ).floor(),
            /* right = */ this@ExitButtonContainer.frame.left + (this@ExitButtonContainer.frame.width() * 0.96687f - 0.38f).floor() + 0.88f,
            /* bottom = */ this@ExitButtonContainer.frame.top + (this@ExitButtonContainer.frame.height() * 0.96687f - 0.38f).floor() + 0.88f
        )
        circleRect.set(
            /* left = */ this@ExitButtonContainer.group.left,
            /* top = */ this@ExitButtonContainer.group.top,
            /* right = */ this@ExitButtonContainer.group.left + (this@ExitButtonContainer.group.width() - 0.38f).floor() + 0.88f,
            /* bottom = */ this@ExitButtonContainer.group.top + (this@ExitButtonContainer.group.height() - 0.38f).floor() + 0.88f
        )
        // Reset first because the path is a reused field; without it each draw would append one
        // more outline.
        circlePath.reset()
        circlePath.moveTo(
            this@ExitButtonContainer.group.pointX(0.5f, this@ExitButtonContainer.group.left),
            this@ExitButtonContainer.group.top + 0.0f
        )
        circlePath.lineTo(
            this@ExitButtonContainer.group.pointX(0.5f, this@ExitButtonContainer.group.left),
            this@ExitButtonContainer.group.top + 0.0f
        )
        // Four cubic segments run from top-middle to right-middle, bottom-middle, left-middle and
        // back, with control points at 0.22386 or 0.77614 of the side, tracing an ellipse
        // inscribed in group. With the 64 px numbers above, the outline starts at (31.94, 62) and
        // this segment ends at (1.88, 31.94).
        circlePath.cubicTo(
            /* x1 = */ this@ExitButtonContainer.group.pointX(0.77614f, this@ExitButtonContainer.group.left),
            /* y1 = */ this@ExitButtonContainer.group.top + 0.0f,
            /* x2 = */ this@ExitButtonContainer.group.left + this@ExitButtonContainer.group.width(),
            /* y2 = */ this@ExitButtonContainer.group.pointY(0.22386f, this@ExitButtonContainer.group.top),
            /* x3 = */ this@ExitButtonContainer.group.left + this@ExitButtonContainer.group.width(),
            /* y3 = */ this@ExitButtonContainer.group.pointY(0.5f, this@ExitButtonContainer.group.top)
        )
        circlePath.cubicTo(
            /* x1 = */ this@ExitButtonContainer.group.left + this@ExitButtonContainer.group.width(),
            /* y1 = */ this@ExitButtonContainer.group.pointY(0.77614f, this@ExitButtonContainer.group.top),
            /* x2 = */ this@ExitButtonContainer.group.pointX(0.77614f, this@ExitButtonContainer.group.left),
            /* y2 = */ this@ExitButtonContainer.group.top + this@ExitButtonContainer.group.height(),
            /* x3 = */ this@ExitButtonContainer.group.pointX(0.5f, this@ExitButtonContainer.group.left),
            /* y3 = */ this@ExitButtonContainer.group.top + this@ExitButtonContainer.group.height()
        )
        circlePath.cubicTo(
            /* x1 = */ this@ExitButtonContainer.group.pointX(0.22386f, this@ExitButtonContainer.group.left),
            /* y1 = */ this@ExitButtonContainer.group.top + this@ExitButtonContainer.group.height(),
            /* x2 = */ this@ExitButtonContainer.group.left,
            /* y2 = */ this@ExitButtonContainer.group.pointY(0.77614f, this@ExitButtonContainer.group.top),
            /* x3 = */ this@ExitButtonContainer.group.left,
            /* y3 = */ this@ExitButtonContainer.group.pointY(0.5f, this@ExitButtonContainer.group.top)
        )
        circlePath.lineTo(
            this@ExitButtonContainer.group.left,
            this@ExitButtonContainer.group.top + this@ExitButtonContainer.group.height() * 0.5f
        )
        circlePath.cubicTo(
            /* x1 = */ this@ExitButtonContainer.group.left,
            /* y1 = */ this@ExitButtonContainer.group.pointY(0.22386f, this@ExitButtonContainer.group.top),
            /* x2 = */ this@ExitButtonContainer.group.pointX(0.22386f, this@ExitButtonContainer.group.left),
            /* y2 = */ this@ExitButtonContainer.group.top + 0.0f,
            /* x3 = */ this@ExitButtonContainer.group.pointX(0.5f, this@ExitButtonContainer.group.left),
            /* y3 = */ this@ExitButtonContainer.group.top + 0.0f
        )
        // Closing joins the last segment back to the start, so the stroke has a join rather than
        // end caps at the top.
        circlePath.close()
        // reset clears whatever the previous draw left in the paint; assigning flags afterward
        // leaves anti-aliasing as the only flag.
        paint.reset()
        paint.flags = Paint.ANTI_ALIAS_FLAG
        // The 4 px stroke is centered on the path, so half its width falls outside the ellipse.
        paint.strokeWidth = 4.0f
        canvas.save()
        paint.style = Paint.Style.STROKE
        paint.color = borderColor
        // Only the border depends on buttonHasBorder; the X below is drawn either way, and the
        // ellipse is never filled.
        if (this@ExitButtonContainer.buttonHasBorder)
            canvas.drawPath(circlePath, paint)
        canvas.restore()

        signRect.set(
            /* left = */ this@ExitButtonContainer.group.left + (this@ExitButtonContainer.group.width() * 0.28233f - 0.41f).floor() + 0.91f,
            /* top = */ this@ExitButtonContainer.group.top + (this@ExitButtonContainer.group.height() * 0.28231f - 0.4f).floor() + 0.9f,
            /* right = */ this@ExitButtonContainer.group.left + this@ExitButtonContainer.group.pointX(
                0.7182f,
                0.49f
            ).floor() + 0.01f,
            /* bottom = */ this@ExitButtonContainer.group.top + this@ExitButtonContainer.group.pointY(
                0.7182f,
                0.49f
            ).floor() + 0.01f
        )
        // The X is one closed outline starting on the upper-right arm. Each arm end is a short
        // line plus a cubic that rounds its tip. Between arms the outline cuts in to a notch on a
        // center axis, at (0.5, 0.40641), (0.59676, 0.50317), (0.5, 0.59993) and (0.40324,
        // 0.50317) as fractions of group.
        signPath.reset()
        signPath.moveTo(
            /* x = */ this@ExitButtonContainer.group.pointX(
                0.60693f,
                this@ExitButtonContainer.group.left
            ),
            /* y = */ this@ExitButtonContainer.group.top + this@ExitButtonContainer.group.height() * 0.29948f
        )
        signPath.cubicTo(
            /* x1 = */ this@ExitButtonContainer.group.pointX(
                0.62109f,
                this@ExitButtonContainer.group.left
            ),
            /* y1 = */ this@ExitButtonContainer.group.pointY(0.28507f, this@ExitButtonContainer.group.top),
            /* x2 = */ this@ExitButtonContainer.group.pointX(
                0.62996f,
                this@ExitButtonContainer.group.left
            ),
            /* y2 = */ this@ExitButtonContainer.group.pointY(0.2736f, this@ExitButtonContainer.group.top),
            /* x3 = */ this@ExitButtonContainer.group.pointX(
                0.64762f,
                this@ExitButtonContainer.group.left
            ),
            /* y3 = */ this@ExitButtonContainer.group.pointY(0.29134f, this@ExitButtonContainer.group.top)
        )
        signPath.lineTo(
            this@ExitButtonContainer.group.pointX(
                0.70459f,
                this@ExitButtonContainer.group.left
            ),
            this@ExitButtonContainer.group.top + this@ExitButtonContainer.group.height() * 0.34937f
        )
        signPath.cubicTo(
            /* x1 = */ this@ExitButtonContainer.group.pointX(
                0.72323f,
                this@ExitButtonContainer.group.left
            ),
            /* y1 = */ this@ExitButtonContainer.group.pointY(0.36776f, this@ExitButtonContainer.group.top),
            /* x2 = */ this@ExitButtonContainer.group.pointX(
                0.72225f,
                this@ExitButtonContainer.group.left
            ),
            /* y2 = */ this@ExitButtonContainer.group.pointY(0.3785f, this@ExitButtonContainer.group.top),
            /* x3 = */ this@ExitButtonContainer.group.pointX(
                0.70459f,
                this@ExitButtonContainer.group.left
            ),
            /* y3 = */ this@ExitButtonContainer.group.pointY(0.39567f, this@ExitButtonContainer.group.top)
        )
        // Right notch, where the outline turns from the upper-right arm into the lower-right arm;
        // the lines into and out of it are the edges of the two bars.
        signPath.lineTo(
            this@ExitButtonContainer.group.pointX(
                0.59676f,
                this@ExitButtonContainer.group.left
            ),
            this@ExitButtonContainer.group.top + this@ExitButtonContainer.group.height() * 0.50317f
        )
        signPath.lineTo(
            this@ExitButtonContainer.group.pointX(
                0.70052f,
                this@ExitButtonContainer.group.left
            ),
            this@ExitButtonContainer.group.top + this@ExitButtonContainer.group.height() * 0.60693f
        )
        signPath.cubicTo(
            /* x1 = */ this@ExitButtonContainer.group.pointX(
                0.71493f,
                this@ExitButtonContainer.group.left
            ),
            /* y1 = */ this@ExitButtonContainer.group.pointY(0.62109f, this@ExitButtonContainer.group.top),
            /* x2 = */ this@ExitButtonContainer.group.pointX(
                0.7264f,
                this@ExitButtonContainer.group.left
            ),
            /* y2 = */ this@ExitButtonContainer.group.pointY(0.62996f, this@ExitButtonContainer.group.top),
            /* x3 = */ this@ExitButtonContainer.group.pointX(
                0.70866f,
                this@ExitButtonContainer.group.left
            ),
            /* y3 = */ this@ExitButtonContainer.group.pointY(0.64762f, this@ExitButtonContainer.group.top)
        )
        signPath.lineTo(
            this@ExitButtonContainer.group.pointX(
                0.65063f,
                this@ExitButtonContainer.group.left
            ),
            this@ExitButtonContainer.group.top + this@ExitButtonContainer.group.height() * 0.70459f
        )
        signPath.cubicTo(
            /* x1 = */ this@ExitButtonContainer.group.pointX(
                0.63224f,
                this@ExitButtonContainer.group.left
            ),
            /* y1 = */ this@ExitButtonContainer.group.pointY(0.72323f, this@ExitButtonContainer.group.top),
            /* x2 = */ this@ExitButtonContainer.group.pointX(
                0.6215f,
                this@ExitButtonContainer.group.left
            ),
            /* y2 = */ this@ExitButtonContainer.group.pointY(0.72225f, this@ExitButtonContainer.group.top),
            /* x3 = */ this@ExitButtonContainer.group.pointX(
                0.60441f,
                this@ExitButtonContainer.group.left
            ),
            /* y3 = */ this@ExitButtonContainer.group.pointY(0.70459f, this@ExitButtonContainer.group.top)
        )
        // Bottom notch between the two lower arms, on the vertical center line.
        signPath.lineTo(
            this@ExitButtonContainer.group.pointX(
                0.5f,
                this@ExitButtonContainer.group.left
            ),
            this@ExitButtonContainer.group.top + this@ExitButtonContainer.group.height() * 0.59993f
        )
        signPath.lineTo(
            this@ExitButtonContainer.group.pointX(
                0.39575f,
                this@ExitButtonContainer.group.left
            ),
            this@ExitButtonContainer.group.top + this@ExitButtonContainer.group.height() * 0.70418f
        )
        signPath.cubicTo(
            /* x1 = */ this@ExitButtonContainer.group.pointX(
                0.37866f,
                this@ExitButtonContainer.group.left
            ),
            /* y1 = */ this@ExitButtonContainer.group.pointY(0.72168f, this@ExitButtonContainer.group.top),
            /* x2 = */ this@ExitButtonContainer.group.pointX(
                0.36792f,
                this@ExitButtonContainer.group.left
            ),
            /* y2 = */ this@ExitButtonContainer.group.pointY(0.72266f, this@ExitButtonContainer.group.top),
            /* x3 = */ this@ExitButtonContainer.group.pointX(
                0.34953f,
                this@ExitButtonContainer.group.left
            ),
            /* y3 = */ this@ExitButtonContainer.group.pointY(0.70418f, this@ExitButtonContainer.group.top)
        )
        signPath.lineTo(
            this@ExitButtonContainer.group.pointX(
                0.2915f,
                this@ExitButtonContainer.group.left
            ),
            this@ExitButtonContainer.group.top + this@ExitButtonContainer.group.height() * 0.64722f
        )
        signPath.cubicTo(
            /* x1 = */ this@ExitButtonContainer.group.pointX(
                0.2736f,
                this@ExitButtonContainer.group.left
            ),
            /* y1 = */ this@ExitButtonContainer.group.pointY(0.62972f, this@ExitButtonContainer.group.top),
            /* x2 = */ this@ExitButtonContainer.group.pointX(
                0.28507f,
                this@ExitButtonContainer.group.left
            ),
            /* y2 = */ this@ExitButtonContainer.group.pointY(0.62085f, this@ExitButtonContainer.group.top),
            /* x3 = */ this@ExitButtonContainer.group.pointX(
                0.29964f,
                this@ExitButtonContainer.group.left
            ),
            /* y3 = */ this@ExitButtonContainer.group.pointY(0.60653f, this@ExitButtonContainer.group.top)
        )
        // Left notch, at the same 0.50317 height fraction as the right one.
        signPath.lineTo(
            this@ExitButtonContainer.group.pointX(
                0.40324f,
                this@ExitButtonContainer.group.left
            ),
            this@ExitButtonContainer.group.top + this@ExitButtonContainer.group.height() * 0.50317f
        )
        signPath.lineTo(
            this@ExitButtonContainer.group.pointX(
                0.29582f,
                this@ExitButtonContainer.group.left
            ),
            this@ExitButtonContainer.group.top + this@ExitButtonContainer.group.height() * 0.39583f
        )
        signPath.cubicTo(
            /* x1 = */ this@ExitButtonContainer.group.pointX(
                0.27832f,
                this@ExitButtonContainer.group.left
            ),
            /* y1 = */ this@ExitButtonContainer.group.pointY(0.37866f, this@ExitButtonContainer.group.top),
            /* x2 = */ this@ExitButtonContainer.group.pointX(
                0.27734f,
                this@ExitButtonContainer.group.left
            ),
            /* y2 = */ this@ExitButtonContainer.group.pointY(0.36792f, this@ExitButtonContainer.group.top),
            /* x3 = */ this@ExitButtonContainer.group.pointX(
                0.29582f,
                this@ExitButtonContainer.group.left
            ),
            /* y3 = */ this@ExitButtonContainer.group.pointY(0.34953f, this@ExitButtonContainer.group.top)
        )
        signPath.lineTo(
            this@ExitButtonContainer.group.pointX(
                0.35278f,
                this@ExitButtonContainer.group.left
            ),
            this@ExitButtonContainer.group.top + this@ExitButtonContainer.group.height() * 0.2915f
        )
        signPath.cubicTo(
            /* x1 = */ this@ExitButtonContainer.group.pointX(
                0.37028f,
                this@ExitButtonContainer.group.left
            ),
            /* y1 = */ this@ExitButtonContainer.group.pointY(0.2736f, this@ExitButtonContainer.group.top),
            /* x2 = */ this@ExitButtonContainer.group.pointX(
                0.37915f,
                this@ExitButtonContainer.group.left
            ),
            /* y2 = */ this@ExitButtonContainer.group.pointY(0.28507f, this@ExitButtonContainer.group.top),
            /* x3 = */ this@ExitButtonContainer.group.pointX(
                0.39347f,
                this@ExitButtonContainer.group.left
            ),
            /* y3 = */ this@ExitButtonContainer.group.pointY(0.29964f, this@ExitButtonContainer.group.top)
        )
        // Top notch; the next line goes back to the starting point, and close() then seals the
        // outline so it can be filled.
        signPath.lineTo(
            this@ExitButtonContainer.group.pointX(
                0.5f,
                this@ExitButtonContainer.group.left
            ),
            this@ExitButtonContainer.group.top + this@ExitButtonContainer.group.height() * 0.40641f
        )
        signPath.lineTo(
            this@ExitButtonContainer.group.pointX(
                0.60693f,
                this@ExitButtonContainer.group.left
            ),
            this@ExitButtonContainer.group.top + this@ExitButtonContainer.group.height() * 0.29948f
        )
        signPath.close()
        // Reset again so the stroke style and 4 px width from the border do not carry into the
        // fill; FILL paints the whole inside of the X in buttonColor.
        paint.reset()
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint.style = Paint.Style.FILL
        paint.color = this@ExitButtonContainer.buttonColor
        canvas.drawPath(signPath, paint)
    }
}

// Width of the rect scaled by fraction, plus offset.
private fun RectF.pointX(fraction: Float, offset: Float): Float = width() * fraction + offset

// Height of the rect scaled by fraction, plus offset.
private fun RectF.pointY(fraction: Float, offset: Float): Float = height() * fraction + offset

/**
 * Shorthand for kotlin.math.floor, which rounds toward negative infinity, so -62.26 becomes -63
 * rather than -62, as in the 64 px example above.
 */
private fun Float.floor(): Float = kotlin.math.floor(this)
