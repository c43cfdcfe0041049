package com.xm.webapp.activities;

import android.content.DialogInterface;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.xm.webTrader.models.external.user.LoginCredentials;
import com.xm.webapp.managers.PerformanceManager;

/**
 * LoginScreen: once the root warning dialog is dismissed, the log-in it held back goes ahead (as
 * when no dialog is shown: the "login" trace is started and kept, then the view model logs in).
 */
public final class VideoHolderCallback implements DialogInterface.OnDismissListener {
    private final LoginScreen screen;
    private final LoginCredentials credentials;

    public VideoHolderCallback(LoginScreen screen, LoginCredentials credentials) {
        this.screen = screen;
        this.credentials = credentials;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        final Trace trace = FirebasePerformance.getInstance().newTrace("login");
        trace.start();
        PerformanceManager.getInstance().traces.put("login", trace);
        screen.viewModel.performLogin(credentials);
    }
}
