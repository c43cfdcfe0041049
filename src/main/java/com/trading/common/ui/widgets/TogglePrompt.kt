/*
 * Builds a horizontal row from a merge layout whose inner text view holds link-styled text,
 * inflated under a theme overlay that the current theme must provide. For accessibility, the whole
 * row reports itself as a CheckBox whose description is that inner text. A
 * LinksAccessibilityDelegate is bound to the inner text but hosted on the row. Focus, hover, key
 * and click events are offered to it first, so links inside the text can still be reached and
 * activated. Link observer calls are forwarded to the clickable tag handler built from the same
 * tag handler that styles the text.
 */
package com.trading.common.ui.widgets

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.SoundEffectConstants
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.StyleRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import com.trading.common.ui.R
import com.trading.common.ui.databinding.MergeTogglePromptBinding
import com.trading.common.ui.text.CompositeTagHandler
import com.trading.common.ui.text.LinksObservable
import com.trading.common.ui.text.LinksObservable.LinkType.Known
import com.trading.common.ui.text.TooltipContent
import com.trading.common.ui.text.applyLinkStyling
import com.trading.common.ui.text.defaultTagHandler
import com.trading.common.ui.text.clickableTagHandler
import com.trading.core.ui.extensions.inflaterOf
import com.trading.feature.remoteform.presentation.form.FormObserver
import com.xm.webapp.activities.listeners.HomeScreenTabNavigationActionObserver

/**
 * No attribute set is passed, so styling comes only from the fixed number given as defStyleAttr;
 * the same number is used again when R.styleable.TogglePrompt is read in init.
 */
class TogglePrompt(context: Context) : LinearLayoutCompat(context, null, 2130969075),
    LinksObservable {
    @StyleRes
    private var linksStyle: Int = 0
    private val linksObservable: LinksObservable
    private val tagHandler: CompositeTagHandler
    private val binding: MergeTogglePromptBinding
    /**
     * Its host is this row and its link source is the inner text view, so links are exposed as
     * parts of the row.
     */
    private val linksAccessibilityDelegate: LinksAccessibilityDelegate

    override fun addClickObserver(clickObserver: (Known) -> Unit) =
        linksObservable.addClickObserver(clickObserver)

    override fun removeClickObserver(clickObserver: (Known) -> Unit) =
        linksObservable.removeClickObserver(clickObserver)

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

    init {
        val value = TypedValue()
        // If the theme does not resolve this attribute, resourceId stays 0 and construction fails
        // with an exception that names the attribute.
        context.theme.resolveAttribute(2130970408, value, true)
        if (value.resourceId == 0) {
            throw IllegalArgumentException(
                "Current theme doesn't have ${
                    context.resources.getResourceName(2130970408)
                } attribute."
            )
        }
        // Only the inflated children use the themed context; the row itself keeps the original
        // context.
        val themedContext = ContextThemeWrapper(context, value.resourceId)
        // Passing true attaches the merge layout's children directly to this row.
        binding = inflaterOf(themedContext).let { MergeTogglePromptBinding.inflate(it, this, true) }
        orientation = HORIZONTAL
        isClickable = true

        context.obtainStyledAttributes(
            null,
            R.styleable.TogglePrompt,
            2130969075,
            0
        ).apply {
            linksStyle = getResourceId(0, 0)
            // This calls the overridden setEnabled, which enables every child; it works only
            // because binding was inflated above.
            isEnabled = true
            recycle()
        }
        tagHandler = defaultTagHandler()
        linksObservable = tagHandler.clickableTagHandler
        linksAccessibilityDelegate = LinksAccessibilityDelegate(binding.text, this)
        // This replaces any accessibility delegate on the row for its whole lifetime.
        ViewCompat.setAccessibilityDelegate(this, linksAccessibilityDelegate)
    }

    override fun dispatchHoverEvent(event: MotionEvent): Boolean =
        linksAccessibilityDelegate.dispatchHoverEvent(event) || super.dispatchHoverEvent(event)
    override fun dispatchKeyEvent(event: KeyEvent): Boolean =
        linksAccessibilityDelegate.dispatchKeyEvent(event) || super.dispatchKeyEvent(event)

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // Runs on every focus change, whether or not the text currently contains links.
        linksAccessibilityDelegate.onFocusChanged(
            focused,
            direction,
            previouslyFocusedRect
        )
    }

    /**
     * The row is reported as a CheckBox, matching the class name set on its events and node info
     * below.
     */
    override fun getAccessibilityClassName(): CharSequence = CheckBox::class.java.name

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        event.className = CheckBox::class.java.name
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        info.className = CheckBox::class.java.name
        info.isClickable = true
        // Screen readers announce the inner text as the row's description.
        info.contentDescription = text
    }

    override fun performClick(): Boolean {
        // When a link has focus, the click goes to that link instead of toggling the row.
        if (linksAccessibilityDelegate.performFocusedLinkClick()) {
            return true
        }

        return super.performClick().also { handled ->
            if (!handled) {
                // View.performClick plays the click sound only when a listener handles the click,
                // so playing it here means every click makes a sound.
                playSoundEffect(SoundEffectConstants.CLICK)
            }
        }
    }

    fun setText(text: CharSequence?) {
        binding.text.apply {
            // Inside apply, this is the inner text view; only linksStyle is passed, with no accent
            // style.
            setText(text?.let { tagHandler.applyLinkStyling(this, it, linksStyle) })
        }
    }

    /**
     * Returns the inner view's current text, which is the styled result of setText.
     */
    val text: CharSequence? get() = binding.text.text

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only direct children are updated, not deeper descendants.
        children.forEach {
            it.isEnabled = enabled
        }
    }
}
