/*
 * A checkbox row that pairs an inner CompoundButton with a CheckedTextView label whose text may
 * hold links. The checked state lives in the inner button. Every change to it passes through
 * OnCheckedChangeListenerWrapper, which mirrors the state onto the label before calling the
 * caller's listener. One tag handler styles the label links and also implements the link
 * observers. A LinksAccessibilityDelegate gets first chance at clicks, hover, key and focus
 * events.
 */
package com.trading.common.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.SoundEffectConstants
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Checkable
import android.widget.CheckedTextView
import android.widget.CompoundButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import com.trading.common.ui.R
import com.trading.common.ui.databinding.MergeCheckboxBinding
import com.trading.common.ui.text.CompositeTagHandler
import com.trading.common.ui.text.LinksObservable
import com.trading.common.ui.text.TooltipContent
import com.trading.common.ui.text.applyLinkStyling
import com.trading.common.ui.text.defaultTagHandler
import com.trading.common.ui.text.clickableTagHandler
import com.trading.core.ui.extensions.inflaterOf
import com.trading.feature.remoteform.presentation.form.FormObserver
import com.xm.webapp.activities.listeners.HomeScreenTabNavigationActionObserver

/**
 * Checkbox view that combines a [CompoundButton] with a [CheckedTextView] label
 * which supports links.
 */
class CheckBox(
    context: Context,
) : LinearLayoutCompat(context, null, R.attr.checkboxStyle),
    LinksObservable,
    Checkable {

    /**
     * The same handler styles link tags in the label and, through clickableTagHandler, dispatches
     * their clicks, so observers registered here see the links the text setter produced.
     */
    private val tagHandler: CompositeTagHandler = defaultTagHandler()
    private val linksDelegate: LinksObservable = tagHandler.clickableTagHandler
    private val binding: MergeCheckboxBinding

    /**
     * Link style resources come from checkboxStyle; each is 0 when the style omits it, and the
     * value is passed unchanged to applyLinkStyling.
     */
    private val primaryStyleResId: Int
    private val secondaryStyleResId: Int

    /**
     * Accessibility delegate to be aware about links in [CheckBox]
     * to perform proper actions on events in the links.
     */
    private val accessibilityDelegate: LinksAccessibilityDelegate

    /**
     * @see [CheckedTextView.getText]
     */
    var text: CharSequence?
        get() {
            return binding.text.text
        }
        set(value) {
            // Null clears the label; any other value goes through applyLinkStyling, so the getter
            // returns the styled result, not the value passed in.
            binding.text.text = value?.let { tagHandler.applyLinkStyling(binding.text, it, primaryStyleResId, secondaryStyleResId) }
        }

    init {
        // Obtain theme resource id
        val value = TypedValue()
        context.theme.resolveAttribute(R.attr.checkboxTheme, value, true)
        val themeId = value.resourceId.takeIf { it != 0 }
            ?: throw IllegalArgumentException(
                "Current theme doesn't have " +
                    context.resources.getResourceName(R.attr.checkboxTheme) +
                    " attribute."
            )
        binding = MergeCheckboxBinding.inflate(ContextThemeWrapper(context, themeId).inflaterOf(), this, true)

        orientation = HORIZONTAL
        isClickable = true

        // Set up this as listener and treat any wrapper
        // from inner checkbox as regular listener
        setOnCheckedChangeListener(OnCheckedChangeListenerWrapper(null))

        // The AttributeSet is null, so these values come only from the checkboxStyle default style
        // and the theme, never from per-view XML attributes.
        val attributes = context.obtainStyledAttributes(null, R.styleable.CheckBox, R.attr.checkboxStyle, 0)
        primaryStyleResId = attributes.getResourceId(R.styleable.CheckBox_primaryLinkStyle, 0)
        secondaryStyleResId = attributes.getResourceId(R.styleable.CheckBox_secondaryLinkStyle, 0)

        // Must follow the two style ids above, because the text setter reads them.
        text = attributes.getText(R.styleable.CheckBox_android_text)
        // Defaults are unchecked and enabled when the style sets neither; isEnabled also reaches
        // the already-inflated children through setEnabled.
        isChecked = attributes.getBoolean(R.styleable.CheckBox_android_checked, false)
        isEnabled = attributes.getBoolean(R.styleable.CheckBox_android_enabled, true)
        attributes.recycle()

        // Created after inflation because it wraps the label view; performClick and the dispatch
        // overrides rely on it being set.
        accessibilityDelegate = LinksAccessibilityDelegate(binding.text, this)
        ViewCompat.setAccessibilityDelegate(this, accessibilityDelegate)
    }

    /**
     * @see [CompoundButton.setOnCheckedChangeListener]
     */
    fun setOnCheckedChangeListener(listener: (buttonView: CompoundButton, isChecked: Boolean) -> Unit) {
        setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            listener(buttonView, isChecked)
        })
    }

    /**
     * @see [CompoundButton.setOnCheckedChangeListener]
     */
    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        // The listener is wrapped even when it is null, so clearing or replacing the caller's
        // listener keeps the internal sync.
        binding.checkbox.setOnCheckedChangeListener(OnCheckedChangeListenerWrapper(listener))
    }

    /**
     * @see [CompoundButton.setChecked]
     */
    override fun setChecked(checked: Boolean) {
        // If the inner button's state changes, it notifies the wrapper, which calls back here with
        // the same value. CompoundButton ignores a value that is unchanged, so the loop ends after
        // one round.
        binding.checkbox.isChecked = checked
        binding.text.isChecked = checked
        // Send events to accessibility service
        sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
    }

    /**
     * @see [CompoundButton.isChecked]
     */
    override fun isChecked(): Boolean = binding.checkbox.isChecked


    /**
     * @see [CheckedTextView.getTextColors]
     */
    var textColors: ColorStateList
        get() = binding.text.textColors
        set(value) {
            binding.text.setTextColor(value)
        }

    /**
     * @see [CheckedTextView.toggle]
     */
    override fun toggle() {
        // Example: unchecked, toggle sets the inner button to true, the wrapper syncs the label,
        // then the caller's listener receives (button, true).
        isChecked = !isChecked
    }

    /**
     * @see [LinearLayoutCompat.performClick]
     */
    override fun performClick(): Boolean {
        // Prioritize click at links before click on CheckedTextView.
        if (accessibilityDelegate.performFocusedLinkClick()) return true

        // Toggle the checkbox
        toggle()

        // Toggling already happened, so an OnClickListener sees the new state. View.performClick
        // plays the click sound itself only when a listener is set and returns false without one,
        // which is why the sound is played manually below.
        val handled = super.performClick()

        // If no click listener handled the click,
        // then play the default click sound.
        if (!handled) playSoundEffect(SoundEffectConstants.CLICK)

        return handled
    }

    override fun dispatchHoverEvent(event: MotionEvent): Boolean {
        // The delegate handles hover first; normal view handling runs only when it returns false,
        // and key events below follow the same order.
        return accessibilityDelegate.dispatchHoverEvent(event) || super.dispatchHoverEvent(event)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return accessibilityDelegate.dispatchKeyEvent(event) || super.dispatchKeyEvent(event)
    }

    /**
     * Reports this class's fully qualified name, as do the accessibility event and node below.
     */
    override fun getAccessibilityClassName(): CharSequence = CheckBox::class.java.name

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        accessibilityDelegate.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        event.className = CheckBox::class.java.name
        event.isChecked = isChecked
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        info.className = CheckBox::class.java.name
        info.isClickable = true

        // The node as a checkable and checked state
        info.isCheckable = true
        info.isChecked = isChecked

        // Set a label
        info.contentDescription = text
    }

    /**
     * Every link-observer method forwards to linksDelegate, the fixed clickableTagHandler of
     * tagHandler, so registering before or after setting text reaches the same handler.
     */
    override fun addClickObserver(observer: (LinksObservable.LinkType.Known) -> Unit) {
        linksDelegate.addClickObserver(observer)
    }

    override fun removeClickObserver(observer: (LinksObservable.LinkType.Known) -> Unit) {
        linksDelegate.removeClickObserver(observer)
    }

    override fun addActionObserver(observer: (LinksObservable.LinkType.Known.Tooltip) -> Unit) {
        linksDelegate.addActionObserver(observer)
    }

    override fun addFormObserver(observer: FormObserver) {
        linksDelegate.addFormObserver(observer)
    }

    override fun removeFormObserver(observer: FormObserver) {
        linksDelegate.removeFormObserver(observer)
    }

    override fun addTabNavigationObserver(observer: HomeScreenTabNavigationActionObserver) {
        linksDelegate.addTabNavigationObserver(observer)
    }

    override fun showTooltip(tooltipAction: String, tooltipContent: TooltipContent) {
        linksDelegate.showTooltip(tooltipAction, tooltipContent)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Each child of the inflated layout takes the same enabled state as this view.
        children.forEach { child ->
            child.isEnabled = enabled
        }
    }

    /**
     * Wrapper of compound button's checked change listener that keeps this view's
     * checked state in sync and forwards the change to [listener].
     */
    private inner class OnCheckedChangeListenerWrapper(
        val listener: CompoundButton.OnCheckedChangeListener?
    ) : CompoundButton.OnCheckedChangeListener {

        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // The sync runs before forwarding, so isChecked and the label already hold the new
            // value when the caller's listener runs; with a null listener the wrapper only syncs.
            this@CheckBox.setChecked(isChecked)
            listener?.onCheckedChanged(buttonView, isChecked)
        }
    }
}
