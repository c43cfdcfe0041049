/*
 * Header step that RokoHttp runs before each connection is opened; a null request is returned
 * unchanged.
 */
package com.meltelin.sdk;

class RokoHeadersApplier extends RokoHttp.DefaultHeadersApplier {
    public final Request applyHeaders(Request request) {
        if (request != null) {
            LoginData loginData = RokoMobi.loginData;
            throw null;
        }
        return request;
    }

    public RokoHeadersApplier() {
    }
}
