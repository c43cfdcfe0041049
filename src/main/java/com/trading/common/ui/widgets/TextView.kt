/*
 * Extends AppCompatTextView so that any text it is given is run through a tag handler that styles
 * links using the configured link styles. Observer registrations for clicks, tooltips, forms and
 * tab navigation are forwarded to the clickable tag handler built from that same tag handler.
 * After each setText the result is checked for ClickableSpans. When some are found, a
 * LinksAccessibilityDelegate is installed and the view becomes clickable and focusable; otherwise
 * that delegate is removed. The linksEnabled flag records that outcome and decides whether focus,
 * click, hover and key events go to the delegate first.
 */
package com.trading.common.ui.widgets

import android.content.Context
import android.graphics.Rect
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.annotation.StyleRes
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.appcompat.widget.AppCompatTextView
import com.trading.common.ui.R
import com.trading.common.ui.text.CompositeTagHandler
import com.trading.common.ui.text.LinksObservable
import com.trading.common.ui.text.LinksObservable.LinkType.Known
import com.trading.common.ui.text.TooltipContent
import com.trading.common.ui.text.applyLinkStyling
import com.trading.common.ui.text.defaultTagHandler
import com.trading.common.ui.text.clickableTagHandler
import com.trading.common.ui.text.createTooltipObserver
import com.trading.feature.remoteform.presentation.form.FormObserver
import com.xm.webapp.activities.listeners.HomeScreenTabNavigationActionObserver

/**
 * An AppCompatTextView that supports view links.
 */
open class TextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr), LinksObservable {
    /**
     * Style resource read from the first entry of R.styleable.TextView; 0 means none was set.
     */
    private var linksStyle = 0
    private var linksAccentStyle = 0
    private val linksObservable: LinksObservable
    private val tagHandler: CompositeTagHandler
    /**
     * Created only on first read of tooltipObserver, which happens on the first attach, after init
     * has assigned linksObservable.
     */
    private val tooltipObserverLazy = lazy { createTooltipObserver(context, linksObservable) }
    /**
     * Stays false while the superclass constructor runs, because property initializers run after
     * it; any setText call made then takes the unstyled branch.
     */
    private var tagHandlingEnabled: Boolean = true
    /**
     * Created lazily by setText the first time the text contains a ClickableSpan, then reused for
     * later texts.
     */
    private var linksAccessibilityDelegate: LinksAccessibilityDelegate? = null
    private var linksEnabled: Boolean = false

    /**
     * Returns the lazily built instance, so attach and detach register and remove the same
     * observer object.
     */
    private val tooltipObserver: ((Known) -> Unit)? get() = tooltipObserverLazy.value

    init {
        // Must be assigned before linksObservable, which is taken from this handler.
        tagHandler = defaultTagHandler()
        linksObservable = tagHandler.clickableTagHandler
        // Index 0 and index 1 are positions in R.styleable.TextView, and 0 is the fallback when an
        // attribute is missing.
        context.obtainStyledAttributes(attrs, R.styleable.TextView, defStyleAttr, 0).apply {
            linksStyle = getResourceId(0, 0)
            linksAccentStyle = getResourceId(1, 0)
            recycle()
        }

        // refresh text with links styling
        text = text
    }

    override fun showTooltip(tooltipAction: String, tooltipContent: TooltipContent) =
        linksObservable.showTooltip(tooltipAction, tooltipContent)

    override fun addTabNavigationObserver(tabNavigationObserver: HomeScreenTabNavigationActionObserver) =
        linksObservable.addTabNavigationObserver(tabNavigationObserver)

    override fun addFormObserver(formObserver: FormObserver) =
        linksObservable.addFormObserver(formObserver)

    override fun addActionObserver(actionObserver: (Known.Tooltip) -> Unit) =
        linksObservable.addActionObserver(actionObserver)

    override fun removeFormObserver(formObserver: FormObserver) =
        linksObservable.removeFormObserver(formObserver)

    override fun addClickObserver(clickObserver: (Known) -> Unit) =
        linksObservable.addClickObserver(clickObserver)

    override fun removeClickObserver(clickObserver: (Known) -> Unit) =
        linksObservable.removeClickObserver(clickObserver)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The tooltip observer listens for link clicks only while the view is attached;
        // onDetachedFromWindow removes it again.
        tooltipObserver?.also(::addClickObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        tooltipObserver?.also(::removeClickObserver)
    }

    fun setLinksStyle(@StyleRes linksStyle: Int) {
        // Returning early on an unchanged style avoids restyling the whole text.
        if (this.linksStyle == linksStyle) return

        this.linksStyle = linksStyle
        // Reassigning the text makes setText apply the new style to it.
        text = text
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (tagHandlingEnabled) {
            // Null text is passed to the superclass as null without styling.
            super.setText(text?.let { tagHandler.applyLinkStyling(this, it, linksStyle, linksAccentStyle) }, type)
        } else {
            super.setText(text, type)
        }

        // The do/while(false) acts as a block that can be left early: each break falls through to
        // the code that removes the delegate, and the return skips that code.
        do {
            val textNode = this.text
            if (textNode !is Spanned) break
            // Ignore spans other than explicit link spans.
            if (textNode.getSpans(
                    0, textNode.length, ClickableSpan::class.java
                ).isEmpty()
            ) break

            // The delegate is installed when it has not been created yet or when the view
            // currently holds a different delegate; if ours is already in place, nothing is
            // changed.
            if (ViewCompat.getAccessibilityDelegate(this) !== linksAccessibilityDelegate || linksAccessibilityDelegate == null) {
                if (linksAccessibilityDelegate == null) {
                    linksAccessibilityDelegate = LinksAccessibilityDelegate(this, this)
                }

                // Explicitly set delegate if current view delegate and links delegates are different.
                ViewCompat.setAccessibilityDelegate(this, linksAccessibilityDelegate)

                // Makes the view focusable and clickable so that links can be reached by keyboard
                // and accessibility services.
                isClickable = true
                isFocusable = true
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }
            linksEnabled = true
            return
        } while (false)
        // Clear previously delegate if current view delegate and links delegates are equal.
        if (ViewCompat.getAccessibilityDelegate(this) === linksAccessibilityDelegate && linksAccessibilityDelegate != null) {
            ViewCompat.setAccessibilityDelegate(this, AccessibilityDelegateCompat())
            // The view stays clickable if an OnClickListener is set.
            isClickable = hasOnClickListeners()
            isFocusable = false
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
        }
        linksEnabled = false
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // Focus changes reach the delegate only while the current text has links.
        if (linksEnabled) {
            linksAccessibilityDelegate?.onFocusChanged(
                focused,
                direction,
                previouslyFocusedRect
            )
        }
    }

    override fun performClick(): Boolean {
        // A click first activates the link that has focus; the normal click runs only when no link
        // handled it.
        return if (linksEnabled && linksAccessibilityDelegate?.performFocusedLinkClick() == true) {
            true
        } else super.performClick()
    }

    override fun dispatchHoverEvent(event: MotionEvent): Boolean {
        return if (linksEnabled
            && linksAccessibilityDelegate?.dispatchHoverEvent(event) == true ) {
            true
        } else super.dispatchHoverEvent(event)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return if (linksEnabled
            && linksAccessibilityDelegate?.dispatchKeyEvent(event) == true ) {
            true
        } else super.dispatchKeyEvent(event)
    }
}
