package com.xm.webapp.activities;

import com.xm.data.PushToken;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * LoginScreen: the device's push token, once fetched, logs the entered user in to push
 * notifications under the id the registerPushToken event carries.
 */
public final class PushTokenConsumer implements Consumer<PushToken> {
    private final LoginScreen screen;
    private final String id;

    public PushTokenConsumer(LoginScreen screen, String id) {
        this.screen = screen;
        this.id = id;
    }

    @Override
    public void accept(PushToken token) {
        screen.xmWebTrader.pushLogin(String.valueOf(screen.viewModel.username.get()), id, token, false);
    }
}
