/*
 * Adds an optional title above the layout's other children and implements the LinksObservable
 * contract. Setting a non-null title inflates a TextView once, inserts it at index 0 with
 * clickable link handling and styles the value's links. Setting null removes that view, so a later
 * title inflates a fresh one.
 */
package com.trading.common.ui.widgets.textinput

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.trading.common.ui.text.LinksObservable
import com.trading.common.ui.text.TooltipContent
import com.trading.common.ui.text.applyLinkStyling
import com.trading.feature.remoteform.presentation.form.FormObserver
import com.xm.webapp.activities.listeners.HomeScreenTabNavigationActionObserver

/**
 * [LinearLayout] that is augmented with a title and also sets up the clickable links
 */
class SuperTextInputLayout protected constructor() : LinearLayout(null), LinksObservable {

    var title: CharSequence?
        get() = titleView?.text
        set(value) {
            // There is nothing to do when the title is cleared and no title view exists.
            if (value != null || titleView != null) {
                // The local copy lets the mutable property be smart-cast and reassigned inside
                // this block.
                var titleView = titleView
                if (value != null) {
                    if (titleView == null) {
                        // Inflated without attaching so it can be placed explicitly at index 0
                        // below.
                        titleView = LayoutInflater.from(context)
                            .inflate(2131624578, this, false) as TextView
                        titleView.setTextAppearance(0)
                        // Lets taps on link spans in the title reach their click handlers.
                        titleView.movementMethod = LinkMovementMethod.getInstance()

                        this.titleView = titleView
                        addView(titleView, 0)
                    }
                    applyLinkStyling(null, titleView, value, 0, 0)
                    throw NullPointerException()
                } else {
                    if (titleView != null) {
                        removeView(titleView)
                        // Cleared so the next non-null title inflates and adds a new view.
                        this.titleView = null
                    }
                }
            }
        }

    /**
     * [TextView] that displays [title]
     */
    private var titleView: TextView? = null

    override fun addClickObserver(observer: (LinksObservable.LinkType.Known) -> Unit) {
        throw NullPointerException()
    }

    override fun showTooltip(tooltipAction: String, tooltipContent: TooltipContent) {
        throw NullPointerException()
    }

    override fun addTabNavigationObserver(observer: HomeScreenTabNavigationActionObserver) {
        throw NullPointerException()
    }

    override fun addFormObserver(observer: FormObserver) {
        throw NullPointerException()
    }

    override fun removeClickObserver(observer: (LinksObservable.LinkType.Known) -> Unit) {
        throw NullPointerException()
    }

    override fun removeFormObserver(observer: FormObserver) {
        throw NullPointerException()
    }

    override fun addActionObserver(observer: (LinksObservable.LinkType.Known.Tooltip) -> Unit) {
        throw NullPointerException()
    }
}
