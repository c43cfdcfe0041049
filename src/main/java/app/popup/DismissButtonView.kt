/*
 * Draws a round dismiss button by hand, on top of whatever the image view itself renders. bind
 * copies the size, colors and border flag from the view model into fields and sizes the view.
 * onDraw later reads those fields and derives an inset content rectangle from bounds. Against that
 * rectangle it builds a closed outline path and a closed cross path, strokes the outline only when
 * the border flag is set, and fills the cross with the main color. One Paint and the RectF and
 * Path fields are reused on every frame, so each draw resets them before use instead of allocating
 * new ones.
 */
package app.popup

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView

import app.popup2.ExitButtonContainerViewModel

import kotlin.math.floor

internal class DismissButtonView(context: Context) : AppCompatImageView(context) {
    /**
     * Stays null until bind sees an enabled model. While it is null, onDraw returns right after
     * the base image drawing, so a button that was never enabled paints no outline and no cross. A
     * later disabled bind hides the view but keeps the old value.
     */
    private var bounds: RectF? = null
    /**
     * Color of the filled cross glyph, taken from the model's main color; the outline uses
     * strokeColor instead.
     */
    private var fillColor = 0
    /**
     * Gates only the outline stroke; the cross is filled whatever this holds.
     */
    private var strokeEnabled: Boolean = false
    private var strokeColor = 0
    /**
     * Shared by the stroke pass and the fill pass, so each pass calls reset first to drop the
     * other pass's style, color and width.
     */
    private val paint = Paint()
    /**
     * The rectangles and paths from here down are rebuilt on every onDraw; keeping them as fields
     * avoids allocating inside the draw loop.
     */
    private val contentBounds = RectF()
    private val highlightBounds = RectF()
    private val outlinePath = Path()
    private val glyphBounds = RectF()
    private val glyphPath = Path()

    /**
     * Replaces layoutParams with a square of buttonSizeInPixel pixels on each side, which discards
     * any params the parent had assigned before. A disabled model only sets GONE and leaves every
     * field from an earlier bind untouched.
     */
    fun bind(viewModel: ExitButtonContainerViewModel) {
        if (viewModel.isEnabled) {
            // Elevation is in pixels and also orders the button above siblings with lower
            // elevation when the parent draws.
            this.elevation = 16.0f
            // RectF takes left, top, right, bottom, so the pixel size goes into left and top and
            // zero into right and bottom; onDraw reads left, top, width() and height() from it.
            this.bounds = RectF(
                viewModel.buttonSizeInPixel.toFloat(),
                viewModel.buttonSizeInPixel.toFloat(),
                0.0f,
                0.0f
            )
            this.fillColor = viewModel.color
            this.strokeEnabled = viewModel.hasBorder
            this.strokeColor = viewModel.borderColor

            this.layoutParams =
                ViewGroup.LayoutParams(viewModel.buttonSizeInPixel, viewModel.buttonSizeInPixel)
            this.visibility = View.VISIBLE
            // Read out by screen readers, since the button shows no text of its own.
            this.contentDescription = "dismiss popup"
        } else {
            this.visibility = View.GONE
        }
    }

    /**
     * Draws in two passes after the base image: an optional stroked outline, then a filled cross.
     * Every coordinate is taken from contentBounds, so both shapes follow the size passed to bind.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Copied to a local so the null check can smart-cast; a mutable var field cannot be
        // smart-cast directly.
        val bounds = bounds
        if (bounds == null) return
        val left = bounds.left
        val top = bounds.top
        // Left and top pass the fractions 0.03125 and 0.5 to the mappers and floor the result.
        // Right and bottom take width or height times 0.96687, then apply floor(v - 0.38) + 0.88.
        // A scaled extent of 40.0 becomes floor(39.62) + 0.88 = 39.88, and one of 40.5 becomes
        // floor(40.12) + 0.88 = 40.88.
        this.contentBounds.set(
            (left + floor(RectWidthMapper.scaleWidth(bounds, 0.03125f, 0.5f))),
            (top + floor(RectHeightMapper.scaleHeight(bounds, 0.03125f, 0.5f))),
            (left + floor((bounds.width() * 0.96687f) - 0.38f) + 0.88f),
            (top + floor((bounds.height() * 0.96687f) - 0.38f) + 0.88f)
        )
        val contentRect = this.contentBounds
        // Keeps the content rectangle's left and top and snaps its own width and height with the
        // same floor(x - 0.38) + 0.88 rule; a width of 30 gives left + 29.88.
        this.highlightBounds.set(
            contentRect.left,
            contentRect.top,
            (contentRect.left + floor(contentRect.width() - 0.38f) + 0.88f),
            (contentRect.top + floor(contentRect.height() - 0.38f) + 0.88f)
        )
        // Circular outline around the button
        this.outlinePath.reset()
        // The outline starts at the top and runs clockwise through four cubic segments. They end
        // on the right edge (x = left + width), the bottom edge (y = top + height), the left edge
        // (x = left) and back at the start. Each mapper call passes a fraction together with the
        // rect's left or top as origin.
        val leftOutline = contentRect.left
        this.outlinePath.moveTo(
            RectWidthMapper.scaleWidth(contentRect, 0.5f, leftOutline),
            contentRect.top
        )
        this.outlinePath.lineTo(
            RectWidthMapper.scaleWidth(contentRect, 0.5f, leftOutline),
            contentRect.top
        )
        this.outlinePath.cubicTo(
            RectWidthMapper.scaleWidth(contentRect, 0.77614f, leftOutline),
            contentRect.top,
            (contentRect.left + contentRect.width()),
            RectHeightMapper.scaleHeight(contentRect, 0.22386f, contentRect.top),
            (contentRect.left + contentRect.width()),
            RectHeightMapper.scaleHeight(contentRect, 0.5f, contentRect.top)
        )
        this.outlinePath.cubicTo(
            (contentRect.left + contentRect.width()),
            RectHeightMapper.scaleHeight(contentRect, 0.77614f, contentRect.top),
            RectWidthMapper.scaleWidth(contentRect, 0.77614f, contentRect.left),
            (contentRect.top + contentRect.height()),
            RectWidthMapper.scaleWidth(contentRect, 0.5f, contentRect.left),
            (contentRect.top + contentRect.height())
        )
        this.outlinePath.cubicTo(
            RectWidthMapper.scaleWidth(contentRect, 0.22386f, contentRect.left),
            (contentRect.top + contentRect.height()),
            contentRect.left,
            RectHeightMapper.scaleHeight(contentRect, 0.77614f, contentRect.top),
            contentRect.left,
            RectHeightMapper.scaleHeight(contentRect, 0.5f, contentRect.top)
        )
        // A straight segment to the left edge at exactly top + height * 0.5, before the last arc
        // returns to the starting point.
        this.outlinePath.lineTo(contentRect.left, (contentRect.top + contentRect.height() * 0.5f))
        this.outlinePath.cubicTo(
            contentRect.left,
            RectHeightMapper.scaleHeight(contentRect, 0.22386f, contentRect.top),
            RectWidthMapper.scaleWidth(contentRect, 0.22386f, contentRect.left),
            contentRect.top,
            RectWidthMapper.scaleWidth(contentRect, 0.5f, contentRect.left),
            contentRect.top
        )
        // close joins the last arc's end to the moveTo point, so the stroke has no open ends at
        // the top.
        this.outlinePath.close()
        this.paint.reset()
        // 1 is the value of Paint.ANTI_ALIAS_FLAG, so this turns on anti-aliasing and clears every
        // other flag. The 4-pixel stroke is centered on the path, so half of it falls outside the
        // content rectangle.
        this.paint.flags = 1
        this.paint.strokeWidth = 4f
        // restoreToCount returns the canvas to this save count even if drawPath throws, so the
        // glyph pass always starts from the same canvas state.
        val saveCount = canvas.save()
        try {
            this.paint.style = Paint.Style.STROKE
            this.paint.color = this.strokeColor
            // Style and color are set either way; only the drawPath call is skipped when there is
            // no border.
            if (this.strokeEnabled) {
                canvas.drawPath(this.outlinePath, this.paint)
            }
        } finally {
            canvas.restoreToCount(saveCount)
        }
        val glyphBounds = this.glyphBounds
        val leftGlyph = contentRect.left
        val topGlyph = contentRect.top
        // Each edge takes a fraction of the content rectangle, floors it and adds a small offset.
        // Left and top use about 0.282 with -0.41/+0.91 and -0.4/+0.9; right and bottom pass
        // 0.7182 to the mappers and add 0.01.
        glyphBounds.set(
            (leftGlyph + floor((contentRect.width() * 0.28233f) - 0.41f) + 0.91f),
            (topGlyph + floor((contentRect.height() * 0.28231f) - 0.4f) + 0.9f),
            (leftGlyph + kotlin.math.floor(
                RectWidthMapper.scaleWidth(
                    contentRect,
                    0.7182f,
                    0.49f
                )
            ) + 0.01f),
            (topGlyph + floor(
                RectHeightMapper.scaleHeight(
                    contentRect,
                    0.7182f,
                    0.49f
                )
            ) + 0.01f)
        )
        // Cross glyph in the middle of the button
        val path = this.glyphPath
        // The cross is a single closed outline. It starts on the upper edge of the upper-right arm
        // and walks clockwise round all four arms, passing the inner corners between them, then
        // returns to its start coordinates before close.
        path.reset()
        path.moveTo(
            RectWidthMapper.scaleWidth(contentRect, 0.60693f, contentRect.left),
            (contentRect.top + contentRect.height() * 0.29948f)
        )
        // Each arm tip is a cubic whose middle control points reach past both endpoints, which
        // rounds the end of the arm instead of cutting it square.
        path.cubicTo(
            RectWidthMapper.scaleWidth(contentRect, 0.62109f, contentRect.left),
            RectHeightMapper.scaleHeight(contentRect, 0.28507f, contentRect.top),
            RectWidthMapper.scaleWidth(contentRect, 0.62996f, contentRect.left),
            RectHeightMapper.scaleHeight(contentRect, 0.2736f, contentRect.top),
            RectWidthMapper.scaleWidth(contentRect, 0.64762f, contentRect.left),
            RectHeightMapper.scaleHeight(contentRect, 0.29134f, contentRect.top)
        )
        path.lineTo(
            RectWidthMapper.scaleWidth(contentRect, 0.70459f, contentRect.left),
            (contentRect.top + contentRect.height() * 0.34937f)
        )
        path.cubicTo(
            RectWidthMapper.scaleWidth(contentRect, 0.72323f, contentRect.left),
            RectHeightMapper.scaleHeight(contentRect, 0.36776f, contentRect.top),
            RectWidthMapper.scaleWidth(contentRect, 0.72225f, contentRect.left),
            RectHeightMapper.scaleHeight(contentRect, 0.3785f, contentRect.top),
            RectWidthMapper.scaleWidth(contentRect, 0.70459f, contentRect.left),
            RectHeightMapper.scaleHeight(contentRect, 0.39567f, contentRect.top)
        )
        // This inner corner sits 0.59676 across. The left one sits at 0.40324 across, the top one
        // at 0.40641 down and the bottom one at 0.59993 down. All four lie 0.09676 from the point
        // (0.5, 0.50317), so the arms meet in a small diamond.
        path.lineTo(
            RectWidthMapper.scaleWidth(contentRect, 0.59676f, contentRect.left),
            (contentRect.top + contentRect.height() * 0.50317f)
        )
        path.lineTo(
            RectWidthMapper.scaleWidth(contentRect, 0.70052f, contentRect.left),
            (contentRect.top + contentRect.height() * 0.60693f)
        )
        path.cubicTo(
            RectWidthMapper.scaleWidth(contentRect, 0.71493f, contentRect.left),
            RectHeightMapper.scaleHeight(contentRect, 0.62109f, contentRect.top),
            RectWidthMapper.scaleWidth(contentRect, 0.7264f, contentRect.left),
            RectHeightMapper.scaleHeight(contentRect, 0.62996f, contentRect.top),
            RectWidthMapper.scaleWidth(contentRect, 0.70866f, contentRect.left),
            RectHeightMapper.scaleHeight(contentRect, 0.64762f, contentRect.top)
        )
        path.lineTo(
            RectWidthMapper.scaleWidth(contentRect, 0.65063f, contentRect.left),
            (contentRect.top + contentRect.height() * 0.70459f)
        )
        path.cubicTo(
            RectWidthMapper.scaleWidth(contentRect, 0.63224f, contentRect.left),
            RectHeightMapper.scaleHeight(contentRect, 0.72323f, contentRect.top),
            RectWidthMapper.scaleWidth(contentRect, 0.6215f, contentRect.left),
            RectHeightMapper.scaleHeight(contentRect, 0.72225f, contentRect.top),
            RectWidthMapper.scaleWidth(contentRect, 0.60441f, contentRect.left),
            RectHeightMapper.scaleHeight(contentRect, 0.70459f, contentRect.top)
        )
        path.lineTo(
            RectWidthMapper.scaleWidth(contentRect, 0.5f, contentRect.left),
            (contentRect.top + contentRect.height() * 0.59993f)
        )
        path.lineTo(
            RectWidthMapper.scaleWidth(contentRect, 0.39575f, contentRect.left),
            (contentRect.top + contentRect.height() * 0.70418f)
        )
        path.cubicTo(
            RectWidthMapper.scaleWidth(contentRect, 0.37866f, contentRect.left),
            RectHeightMapper.scaleHeight(contentRect, 0.72168f, contentRect.top),
            RectWidthMapper.scaleWidth(contentRect, 0.36792f, contentRect.left),
            RectHeightMapper.scaleHeight(contentRect, 0.72266f, contentRect.top),
            RectWidthMapper.scaleWidth(contentRect, 0.34953f, contentRect.left),
            RectHeightMapper.scaleHeight(contentRect, 0.70418f, contentRect.top)
        )
        path.lineTo(
            RectWidthMapper.scaleWidth(contentRect, 0.2915f, contentRect.left),
            (contentRect.top + contentRect.height() * 0.64722f)
        )
        path.cubicTo(
            RectWidthMapper.scaleWidth(contentRect, 0.2736f, contentRect.left),
            RectHeightMapper.scaleHeight(contentRect, 0.62972f, contentRect.top),
            RectWidthMapper.scaleWidth(contentRect, 0.28507f, contentRect.left),
            RectHeightMapper.scaleHeight(contentRect, 0.62085f, contentRect.top),
            RectWidthMapper.scaleWidth(contentRect, 0.29964f, contentRect.left),
            RectHeightMapper.scaleHeight(contentRect, 0.60653f, contentRect.top)
        )
        path.lineTo(
            RectWidthMapper.scaleWidth(contentRect, 0.40324f, contentRect.left),
            (contentRect.top + contentRect.height() * 0.50317f)
        )
        path.lineTo(
            RectWidthMapper.scaleWidth(contentRect, 0.29582f, contentRect.left),
            (contentRect.top + contentRect.height() * 0.39583f)
        )
        path.cubicTo(
            RectWidthMapper.scaleWidth(contentRect, 0.27832f, contentRect.left),
            RectHeightMapper.scaleHeight(contentRect, 0.37866f, contentRect.top),
            RectWidthMapper.scaleWidth(contentRect, 0.27734f, contentRect.left),
            RectHeightMapper.scaleHeight(contentRect, 0.36792f, contentRect.top),
            RectWidthMapper.scaleWidth(contentRect, 0.29582f, contentRect.left),
            RectHeightMapper.scaleHeight(contentRect, 0.34953f, contentRect.top)
        )
        path.lineTo(
            RectWidthMapper.scaleWidth(contentRect, 0.35278f, contentRect.left),
            (contentRect.top + contentRect.height() * 0.2915f)
        )
        path.cubicTo(
            RectWidthMapper.scaleWidth(contentRect, 0.37028f, contentRect.left),
            RectHeightMapper.scaleHeight(contentRect, 0.2736f, contentRect.top),
            RectWidthMapper.scaleWidth(contentRect, 0.37915f, contentRect.left),
            RectHeightMapper.scaleHeight(contentRect, 0.28507f, contentRect.top),
            RectWidthMapper.scaleWidth(contentRect, 0.39347f, contentRect.left),
            RectHeightMapper.scaleHeight(contentRect, 0.29964f, contentRect.top)
        )
        path.lineTo(
            RectWidthMapper.scaleWidth(contentRect, 0.5f, contentRect.left),
            (contentRect.top + contentRect.height() * 0.40641f)
        )
        path.lineTo(
            RectWidthMapper.scaleWidth(contentRect, 0.60693f, contentRect.left),
            (contentRect.top + contentRect.height() * 0.29948f)
        )
        path.close()
        // The fill pass resets the paint again, which drops the stroke style and width from the
        // outline pass. It then fills the cross with fillColor, with anti-aliasing on.
        this.paint.reset()
        this.paint.flags = 1
        this.paint.style = Paint.Style.FILL
        this.paint.color = this.fillColor
        canvas.drawPath(path, this.paint)
    }
}
