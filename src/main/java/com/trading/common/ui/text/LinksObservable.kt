/*
 * Declares the contract through which link, tooltip, tab-navigation and form observers are
 * registered, plus a way to show a tooltip. Clicked links are described by the LinkType hierarchy:
 * Known subtypes carry a URL, an action string or nothing, and Unknown keeps the raw attributes.
 * Only Known values reach the click observers, and only Tooltip values reach action observers.
 * STUB implements every method as a no-op, so callers can hold a non-null instance when nothing
 * listens.
 */
package com.trading.common.ui.text

import com.trading.feature.remoteform.presentation.form.FormObserver
import com.xm.webapp.activities.listeners.HomeScreenTabNavigationActionObserver

/** An observer of every known link clicked. */
typealias LinksObserver = (LinksObservable.LinkType.Known) -> Unit

/** An observer of the tooltip links clicked. */
typealias ActionObserver = (LinksObservable.LinkType.Known.Tooltip) -> Unit

interface LinksObservable {

    /** Every known link clicked. */
    fun addClickObserver(observer: (LinkType.Known) -> Unit)

    /**
     * Takes the same function type as addClickObserver, so removal needs the same observer
     * instance that was added.
     */
    fun removeClickObserver(observer: (LinkType.Known) -> Unit)

    /** The tooltip links clicked. */
    fun addActionObserver(observer: (LinkType.Known.Tooltip) -> Unit)

    fun addTabNavigationObserver(observer: HomeScreenTabNavigationActionObserver)

    fun addFormObserver(observer: FormObserver)

    fun removeFormObserver(observer: FormObserver)

    fun showTooltip(tooltipAction: String, tooltipContent: TooltipContent)

    sealed class LinkType {
        // Known is the only branch accepted by the click observer types; Unknown values never
        // reach them through these signatures.
        sealed class Known : LinkType() {
            data class Link(
                val url: String
            ) : Known()

            data class Trading(
                val action: String
            ) : Known()

            data class Tooltip(
                val action: String
            ) : Known()

            data class InnerAction(
                val action: String
            ) : Known()

            data class BottomSheet(
                val action: String
            ) : Known()

            data class SSN(
                val reserved: Int = 0
            ) : Known()

            object AccountCreation : Known()

            object LogIn : Known()

            object ContactSupport : Known()
        }

        // Keeps the unrecognised link's attributes as an untyped map; keys and values are not
        // checked here.
        data class Unknown(
            val attributes: Map<*, *>
        ) : LinkType()
    }

    /**
     * STUB ignores every registration and tooltip request, so nothing it is given is ever called
     * back.
     */
    companion object {
        /**
         * No-op implementation.
         */
        val STUB =
            object : LinksObservable {
                override fun addClickObserver(observer: (LinkType.Known) -> Unit) {
                }

                override fun removeClickObserver(observer: (LinkType.Known) -> Unit) {
                }

                override fun addActionObserver(observer: (LinkType.Known.Tooltip) -> Unit) {
                }

                override fun addTabNavigationObserver(observer: HomeScreenTabNavigationActionObserver) {
                }

                override fun addFormObserver(observer: FormObserver) {
                }

                override fun removeFormObserver(observer: FormObserver) {
                }

                override fun showTooltip(tooltipAction: String, tooltipContent: TooltipContent) {
                }
            }
    }
}
