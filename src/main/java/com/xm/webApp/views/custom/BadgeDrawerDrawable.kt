/*
 * Draws the standard drawer arrow and, when the badge is on and has text, a filled circle with
 * centred text near its top-right corner. Colours, font and text size are fixed once in init. Each
 * draw reads badgeVisible and badgeText afresh, so a change to either shows on the next draw.
 */
package com.xm.webapp.views.custom

import com.xm.webapp.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/**
 * The customizable drawer arrow along with the circle that can contain badges.
 */
class BadgeDrawerDrawable(context: Context) : DrawerArrowDrawable(context) {
    private val circlePaint: Paint
    private val textPaint: TextPaint

    var badgeVisible = false

    var badgeText: String? = null

    init {
        val badgeColor = ContextCompat.getColor(context, R.color.color_primaryb)
        val badgeTextColor = ContextCompat.getColor(context, R.color.color_ffffff)

        circlePaint = Paint().apply {
            this.color = badgeColor
            isAntiAlias = true
        }

        textPaint = TextPaint().apply {
            color = badgeTextColor
            isAntiAlias = true
            typeface = ResourcesCompat.getFont(context, R.font.inter_bold)
            textAlign = Paint.Align.CENTER
            // Text size is 35% of the intrinsic height and is set only here, so it never follows
            // later bounds changes; an intrinsic height of 24 px gives 8.4 px text.
            textSize = intrinsicHeight * 0.35f
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // A local copy lets the null check smart-cast, which the mutable property would not allow.
        val badgeText = badgeText
        if (isVisible && badgeVisible && !badgeText.isNullOrEmpty()) {
            // Position and radius scale with the bounds; for 48x48 bounds the centre is (39.6,
            // 8.4) and the radius 16.8.
            val xPos = bounds.width() * 0.825f
            val yPos = bounds.height() * 0.175f
            val radius = bounds.width() * 0.35f
            canvas.drawCircle(xPos, yPos, radius, circlePaint)

            val textBounds = Rect()
            textPaint.getTextBounds(badgeText, 0, badgeText.length, textBounds)
            // The baseline is moved down by half the text height so the glyphs sit vertically
            // centred on the circle; Align.CENTER already centres them horizontally on xPos.
            val textYPos = yPos + textBounds.height() / 2
            canvas.drawText(badgeText, xPos, textYPos, textPaint)
        }
    }

    companion object
}
