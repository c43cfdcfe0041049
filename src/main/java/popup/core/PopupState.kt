package popup.core

/**
 * A shown popup; holds the callback that its user actions go to.
 */
interface PopupState {
    var presenter: PopupCallback?
}
