package com.xm.webapp.activities;

import android.view.View;

/**
 * LoginScreen: a long press on the logo goes to forgot-password, as the log-in feature's header
 * logo does.
 */
public final class TextHolderCallback implements View.OnLongClickListener {
    private final LoginScreen screen;

    public TextHolderCallback(LoginScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean onLongClick(View view) {
        screen.viewModel.onForgotPassword();
        return true;
    }
}
