/*
 * Forgot-password and register click callbacks on the XmPresenter base type.
 */
package com.xm.webapp.ui.presenters;

public interface LoginActionsPresenter extends XmPresenter {

    void onForgotPasswordClick();

    void onRegisterClick();

}
