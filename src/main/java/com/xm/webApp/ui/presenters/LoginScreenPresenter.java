/*
 * Login, forgot-password and sign-up clicks, plus show-password and remember-me toggles passed as
 * booleans.
 */
package com.xm.webapp.ui.presenters;

public interface LoginScreenPresenter extends XmPresenter {

    void onLoginClick();

    void onForgotPassword();

    void onSignUpClick();

    void setShowPassword(boolean show);

    void setRememberMe(boolean remember);

}
