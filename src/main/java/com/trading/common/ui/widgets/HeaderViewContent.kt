/*
 * Builds a section header from a merged title and subtitle TextView pair, reads their initial text
 * and subtitle color from styled attributes, and passes both texts through one tag handler so tags
 * become styled links. Link-click, tab-navigation, form and tooltip observers registered on the
 * view are forwarded to that handler's clickable delegate, so the view keeps no observer state of
 * its own. A lazily created tooltip observer is added on attach and removed on detach, tying it to
 * the window lifetime. Any other child added to the layout pulls the title's end edge to that
 * child's start.
 */
package com.trading.common.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.withStyledAttributes
import com.trading.common.ui.R
import com.trading.common.ui.databinding.MergeHeaderviewBinding
import com.trading.common.ui.text.LinksObservable
import com.trading.common.ui.text.TooltipContent
import com.trading.common.ui.text.applyLinkStyling
import com.trading.common.ui.text.defaultTagHandler
import com.trading.common.ui.text.clickableTagHandler
import com.trading.common.ui.text.createTooltipObserver
import com.trading.core.ui.extensions.inflaterOf
import com.trading.feature.remoteform.presentation.form.FormObserver
import com.xm.webapp.activities.listeners.HomeScreenTabNavigationActionObserver

/**
 * Common base class for header views with uniform design: a title and an optional subtitle.
 */
abstract class HeaderViewContent(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr), LinksObservable {

    /**
     * The same handler styles both texts, and the delegate below comes from it. Observers added
     * through this view therefore receive clicks on links in the styled title and subtitle.
     */
    private val tagHandler =  defaultTagHandler()
    private val linksDelegate = tagHandler.clickableTagHandler

    /**
     * Tooltip observer handed to the links delegate when the view is attached to and
     * detached from the window.
     * The value extracted to field to work with [onDetachedFromWindow] method.
     */
    private val tooltipObserver: ((LinksObservable.LinkType.Known) -> Unit)? by lazy {
        // Built on first access, after linksDelegate exists. The same instance is then reused, so
        // the removal in onDetachedFromWindow matches the observer added in onAttachedToWindow.
        createTooltipObserver(context, linksDelegate)
    }

    /**
     * Declared before the init block so that the title, subtitle and color setters called there
     * already have views to write to.
     */
    val binding = MergeHeaderviewBinding.inflate(context.inflaterOf(), this, true)

    init {
        isFocusable = true

        // Uses defStyleAttr as the default style. The property setters run here, so initial text
        // is link-styled too and a missing subtitle starts hidden. The subtitle color is replaced
        // only when the attribute yields a color list.
        context.withStyledAttributes(attrs, R.styleable.HeaderView, defStyleAttr) {
            title = getText(3)

            subtitle = getText(0)
            getColorStateList(1)?.also { subtitleColor = it }
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        // Children with the title or subtitle id are added unchanged. Any other child constrains
        // the title's end to its start, so the title stops where that child begins.
        if (child.id == R.id.headerViewSubtitle || child.id == R.id.headerViewTitle) {
            super.addView(child, index, params)
        } else {
            (binding.titleView.layoutParams as ConstraintLayout.LayoutParams).apply {
                endToStart = child.id
            }
            super.addView(child, index, params)
        }
    }

    val titleView: TextView get() = binding.titleView

    val subtitleView: TextView get() = binding.subtitleView

    var title: CharSequence?
        get() = binding.titleView.text
        set(value) {
            with(binding.titleView) {
                // Null clears the text. Otherwise the handler's styled result is stored, so the
                // getter returns the styled text, not the raw input.
                text = value?.let { tagHandler.applyLinkStyling(this, it) }
            }
        }

    var subtitle: CharSequence?
        get() = binding.subtitleView.text
        set(value) {
            with(binding.subtitleView) {
                text = value?.let { tagHandler.applyLinkStyling(this, it) }
                // Visibility is decided from the raw value. Null or empty gives GONE, so an empty
                // subtitle takes no space.
                visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }

    var subtitleColor: ColorStateList
        get() = binding.subtitleView.textColors
        set(value) {
            binding.subtitleView.setTextColor(value)
        }

    /**
     * Subclasses report HeaderView's class name both here and in the event and node info below, so
     * every header is identified as the same widget type.
     */
    override fun getAccessibilityClassName(): CharSequence = HeaderView::class.java.name
    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        event.className = accessibilityClassName
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        info.className = accessibilityClassName
    }

    /**
     * Baseline of the title, shifted by the top padding.
     */
    override fun getBaseline(): Int = binding.titleView.baseline + paddingTop

    /**
     * These overrides only forward to the delegate.
     */
    override fun addClickObserver(observer: (LinksObservable.LinkType.Known) -> Unit) {
        linksDelegate.addClickObserver(observer)
    }

    override fun removeClickObserver(observer: (LinksObservable.LinkType.Known) -> Unit) {
        linksDelegate.removeClickObserver(observer)
    }

    override fun addTabNavigationObserver(observer: HomeScreenTabNavigationActionObserver) {
        linksDelegate.addTabNavigationObserver(observer)
    }

    override fun addFormObserver(observer: FormObserver) {
        linksDelegate.addFormObserver(observer)
    }

    override fun removeFormObserver(observer: FormObserver) {
        linksDelegate.removeFormObserver(observer)
    }

    override fun addActionObserver(observer: (LinksObservable.LinkType.Known.Tooltip) -> Unit) {
        linksDelegate.addActionObserver(observer)
    }

    override fun showTooltip(tooltipAction: String, tooltipContent: TooltipContent) {
        linksDelegate.showTooltip(tooltipAction, tooltipContent)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Added again on each attach and removed on each detach, so repeated attach and detach
        // cycles leave at most one registration.
        tooltipObserver?.let { addClickObserver(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        tooltipObserver?.let { removeClickObserver(it) }
    }
}
