/*
 * Holds six endpoint URI strings (login, news, web socket, server time, user, currency info) that
 * Gson reads from the keys named in @SerializedName; there are no getters, so only toString
 * exposes them.
 */
package com.xm.webTrader.models.internal.user;

import com.google.gson.annotations.SerializedName;

public class UserHome {
    @SerializedName("mLoginUri")
    private String mLogin;
    @SerializedName("mNewsUri")
    private String mNews;
    @SerializedName("mWebSocketUri")
    private String mWebSocket;
    @SerializedName("mServerTimeUri")
    private String mServerTime;
    @SerializedName("mUserUri")
    private String mUser;
    @SerializedName("mCurrencyInfoUri")
    private String mCurrencyInfo;

    /**
     * mLastUpdate is printed as a fixed 0, since no field backs it.
     */
    public final String toString() {
        return "UserHome{mLogin='" + this.mLogin + '\'' + ", mNews='" + this.mNews + '\'' + ", mWebSocket='" + this.mWebSocket + '\'' + ", mServerTime='" + this.mServerTime + '\'' + ", mUser='" + this.mUser + '\'' + ", mCurrencyInfo='" + this.mCurrencyInfo + '\'' + ", mLastUpdate=" + 0 + '}';
    }
}
