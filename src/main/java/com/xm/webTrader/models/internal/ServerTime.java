/*
 * Holds a server clock reading, a zone offset and a zone id, which Gson fills from the JSON keys
 * named in each @SerializedName; the getters only read them back.
 */
package com.xm.webTrader.models.internal;

import com.google.gson.annotations.SerializedName;

public class ServerTime {
    /**
     * A missing mTime key leaves this at 0, so callers can't tell an absent time from a zero one.
     */
    @SerializedName("mTime")
    private long mServerTime;
    @SerializedName("mTimeZone")
    private int mServerTimeZone;
    @SerializedName("mTimeZoneId")
    private String mTimeZoneId;

    public final long getServerTime() {
        return this.mServerTime;
    }

    public final int getServerTimeZone() {
        return this.mServerTimeZone;
    }

    public final String getTimeZoneId() {
        return this.mTimeZoneId;
    }

    @Override
    public final String toString() {
        return "ServerTime{mServerTime=" + this.mServerTime + ", mServerTimeZone=" + this.mServerTimeZone + ", mTimeZoneId='" + this.mTimeZoneId + '\'' + '}';
    }
}
