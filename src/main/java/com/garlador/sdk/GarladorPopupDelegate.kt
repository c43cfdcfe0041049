package com.garlador.sdk

import com.garlador.sdk.events.metadata.IPopupContent

/**
 * Every member has a default, so an implementer overrides only the hooks it needs. By default,
 * popups open and click-trigger dismissals close.
 */
interface GarladorPopupDelegate : IUnobfuscatable {
    /**
     * Lets the open decision be handed back through onDecision instead of returned straight from
     * the call.
     */
    interface OpenCallback : IUnobfuscatable {
        fun onDecision(shouldOpen: Boolean)
    }

    /**
     * Same as OpenCallback, but for whether a click-trigger dismissal goes ahead.
     */
    interface DismissCallback : IUnobfuscatable {
        fun onDecision(shouldDismiss: Boolean)
    }

    /**
     * Called when a popup is about to be displayed.
     *
     * This method is called before the popup view is presented on the screen,
     * allowing you to intercept the popup content. You may inspect the message
     * object to determine whether the popup should be displayed.
     *
     * Return a boolean value indicating if the popup should be open/closed.
     *
     * You can return true so the popup is displayed normally, or return false to
     * prevent it from being displayed.
     */
    fun popupShouldOpen(message: IPopupContent): Boolean = true

    /**
     * Called when a popup is about to be displayed.
     *
     * You may inspect the message object to determine
     * whether the popup can be displayed.
     *
     * You can use callback.onDecision(true) so the popup is displayed normally, or callback.onDecision(false)
     * to prevent it from being displayed.
     */
    fun popupShouldOpenWithCallback(message: IPopupContent, callback: OpenCallback) {
        // Approves at once, matching the true returned by default from popupShouldOpen.
        callback.onDecision(true)
    }

    /**
     * Called when a popup is about to be closed from an onclick trigger in the popup
     * template
     *
     * Return a boolean value indicating if the popup should be closed.
     *
     * You can return true, so the popup closes, or return false, so the popup stays open.
     *
     * The user of the sdk should catch any navigation action done from this particular
     * url and handle the case in their own app.
     */
    fun popupShouldDismissForNavigationOnClickTrigger(urlString: String): Boolean = true

    /**
     * Called when a popup is closed from an onclick trigger in the popup
     * template
     *
     * To be used if you need a callback
     *
     * @see [popupShouldDismissForNavigationOnClickTrigger]
     */
    fun onPopupClosedForNavigationOnClickTrigger(urlString: String) {
        // No-op
    }

    /**
     * Called when a popup is about to be closed from an onclick trigger in the popup
     * template
     *
     * You may inspect the urlString to determine
     * whether the popup can be dismissed.
     *
     * You can use callback.onDecision(true) so the popup disappears normally, or callback.onDecision(false)
     * to prevent it from disappearing.
     *
     * @see [popupShouldDismissForNavigationOnClickTrigger]
     */
    fun popupShouldDismissForNavigationOnClickTriggerWithCallback(urlString: String, callback: DismissCallback) {
        // Approves at once, matching the true returned by default from
        // popupShouldDismissForNavigationOnClickTrigger.
        callback.onDecision(true)
    }


    /**
     * Called right after a popup is displayed.
     */
    fun onPopupOpened() {
        //Default Implementation No-op
    }

    /**
     * Called when a popup possibly failed to open.
     */
    fun onPopupDidFailToOpen(message: IPopupContent) {
        //Default Implementation No-op
    }

    /**
     * Called when a user taps on the display layer of the pop up
     */
    fun onPopupClicked() {
        //Default Implementation No-op
    }

    /**
     * Called right after a popup is closed.
     */
    fun onPopupClosed() {
        //Default Implementation No-op
    }
}
