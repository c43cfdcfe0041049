package popup.core

/**
 * Receives the popup's user actions: a tap on a trigger, or an internal navigation that may close
 * the popup. Returns Unit when a popup delegate was told, null when none is set.
 */
interface PopupCallback {
    fun onPopupAction(view: PopupState, action: String, isGoingToNavigate: Boolean): Unit?
}
