/*
 * Reacts to a popup's action callback: when the action leads to navigation it closes the popup,
 * drops its message from the manager's popup list and clears the displayed flag; otherwise it only
 * reports a click. In both branches the manager's popup delegate, when set, is told and
 * Unit.INSTANCE is returned; with no delegate the result is null.
 */
package com.garlador.sdk.internal;

import com.garlador.sdk.GarladorPopupDelegate;

import kotlin.Unit;

import popup.core.PopupCallback;
import popup.core.PopupState;
import overlay2.OverlayController;
import popup.view.PopupDialog;

public final class PopupActionHandler implements PopupCallback {

    public final GarladorManager sdk;

    public PopupActionHandler(GarladorManager sdk) {
        this.sdk = sdk;
    }

    @Override
    public final Unit onPopupAction(PopupState view, String action, boolean isGoingToNavigate) {

        if (isGoingToNavigate) {
            // The view must be a PopupDialog here; the listener is cleared before dismiss() is
            // called.
            OverlayController popup = (PopupDialog) view;
            popup.dismissListener = null;
            popup.dismiss();
            // The popup left for navigation leaves the queue, or the next resume would show it again.
            this.sdk.getPopupMessageList().remove(((PopupDialog) view).getViewModelFactory().getMessage());
            this.sdk.popupDisplayed = false;
            GarladorPopupDelegate popupDelegate = this.sdk.getPopupDelegate();

            if (popupDelegate != null) {
                popupDelegate.onPopupClosedForNavigationOnClickTrigger(action);
                return Unit.INSTANCE;
            }
            return null;
        } else {
            GarladorPopupDelegate popupDelegate = this.sdk.getPopupDelegate();

            if (popupDelegate != null) {
                popupDelegate.onPopupClicked();
                return Unit.INSTANCE;
            }
            return null;
        }
    }
}
