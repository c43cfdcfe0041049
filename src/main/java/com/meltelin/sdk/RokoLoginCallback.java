/*
 * Handles a login response. On success the response's a field is parsed as JSON into LoginData and
 * stored in RokoMobi.loginData. On failure the response is passed to delegate when one is set.
 */
package com.meltelin.sdk;

import com.google.gson.Gson;

class RokoLoginCallback implements ResponseCallback {
    public final ResponseCallback delegate = null;

    public RokoLoginCallback() {
    }

    @Override
    public final void onSuccess(Object obj) {
        Response response = (Response) obj;
        LoginData loginData = (LoginData) new Gson().fromJson(response.a, LoginData.class);
        // When Gson yields null, for example for input holding no JSON value, the stored login
        // data is left unchanged.
        if (loginData != null) {
            RokoMobi.loginData = loginData;
            LoginData loginData2 = RokoMobi.loginData;
            throw null;
        }
    }

    @Override
    public final void onFailure(Object obj) {
        Response response = (Response) obj;
        if (this.delegate != null) {
            this.delegate.onFailure(response);
        }
    }
}
