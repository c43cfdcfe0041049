package com.trading.common.ui.animations

import android.animation.ValueAnimator
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.view.animation.LinearInterpolator
import com.trading.common.ui.widgets.TextView
import kotlin.time.Duration

/**
 * [ValueAnimator] implementation that makes characters of target
 * [com.trading.common.ui.widgets.TextView] fade consequently from alpha 0 to 255 if the given text is shown from
 * beginning to the end.
 *
 * @param effect [Effect] to apply on the typewriter animation.
 * @param text to apply the animation on.
 * @param charDelay duration time between two characters fade in.
 * @param textView to apply the fade in animation on.
 */
class TypewriterAnimation(
    effect: Effect,
    private val text: String,
    private val charDelay: Duration,
    private val textView: TextView,
) : ValueAnimator() {

    /**
     * [Effect] to apply to the [TypewriterAnimation].
     *
     * @param windowSize to fade from alpha 0 to 255. The value of this parameter must be greater or
     * equal to zero. If zero is applied then just a step transition is performed.
     * @param skipSpaces if set spaces are not visited for animation.
     */
    data class Effect(
        val windowSize: Int,
        val skipSpaces: Boolean = true,
    ) {
        init { require(windowSize >= 0) { "Window size must be equal or greater than 0." } }

        companion object {
            val Zero = Effect(0)

            val Single = Effect(1)

            val SixSkipWhites = Effect(6, true)
        }
    }

    /**
     * [CharacterStyle] implementation that modifies alpha of the painting on the
     * [com.trading.common.ui.widgets.TextView] when [updateDrawState] is called.
     */
    class AlphaCharacterSpan : CharacterStyle() {

        var alpha: Int = 0 // It means the character is invisible.

        override fun updateDrawState(tp: TextPaint) {
            tp.alpha = alpha
        }
    }

    private val windowSize: Int
    private val skipSpaces: Boolean = effect.skipSpaces
    private val spans: Array<AlphaCharacterSpan?>
    private val updateListener = AnimatorUpdateListener { animator ->
        val value = animator.animatedValue as Float
        // Each whole step of the animated value moves the fading window forward by one character.
        while (frameCounter <= value.toInt()) {
            // Ceiling of 255 / windowSize, so windowSize steps always reach full alpha: window 6
            // gives 43, and 6 × 43 = 258 is capped at 255. Window 0 reveals a character in one
            // step.
            val alphaStep = if (windowSize == 0) 255 else (255 + windowSize - 1) / windowSize
            // The range covers windowSize characters; with window 0 it is
            // startOffset..startOffset+1, where only the newer index is not yet at 255.
            val last = if (windowSize == 0) startOffset + 1 else startOffset + windowSize - 1
            addAlphaToRange(alphaStep, startOffset..last)
            startOffset++
            frameCounter++
        }
        if (animator.animatedFraction != lastFraction) {
            lastFraction = animator.animatedFraction
            textView.invalidate()
        }
    }

    private var startOffset = 0
    private var frameCounter = 0
    private var lastFraction = 0f

    init {
        val charCount = when {
            effect.skipSpaces -> text.count { character -> character != ' ' }
            else -> text.length
        }
        // Capped at charCount so a text shorter than the window still fades fully.
        windowSize = minOf(effect.windowSize, charCount)
        spans = arrayOfNulls(charCount)
        // The range runs to windowSize + charCount - 1 so the last character's window still gets
        // frames.
        setFloatValues(0f, (windowSize + charCount - 1).toFloat())
        duration = charDelay.inWholeMilliseconds * charCount
        interpolator = LinearInterpolator()
        addUpdateListener(updateListener)
    }

    private fun addAlphaToRange(alpha: Int, range: IntRange) {
        // getOrNull drops indices before 0 or past the last span, so the window may hang off
        // either end of the text.
        range.mapNotNull(spans::getOrNull)
            .forEach { span ->
                span.alpha = (span.alpha + alpha).coerceAtMost(255)
            }
    }

    /**
     * Re-adds the listener that drives the fade, so the spans keep changing.
     */
    override fun removeAllUpdateListeners() {
        super.removeAllUpdateListeners()
        addUpdateListener(updateListener)
    }

    override fun start() {
        super.start()
        val spannable = SpannableStringBuilder()
        var span = -1
        text.forEachIndexed { _, character ->
            spannable.append(character)
            if (!skipSpaces || character != ' ') {
                span++
                val target = AlphaCharacterSpan()
                spans[span] = target
                spannable.setSpan(target, spannable.length - 1, spannable.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        textView.text = spannable
        // The first frame's range ends at index 0: window 6 starts at -5, giving -5..0; window 0
        // starts at -1, giving -1..0.
        startOffset = if (windowSize != 0) (1 - windowSize) else -1
        frameCounter = 0
        lastFraction = 0f
    }
}
