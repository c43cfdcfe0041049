/*
 * Deprecated holder of one price bar (open, high, low, close and a timestamp in int and string
 * form), filled by Gson from the keys named in @SerializedName. It has no getters, so only
 * subclasses or same-package code can read the protected fields.
 */
package com.xm.webTrader.models.internal.candle;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class Candle {

    @SerializedName("mClosePrice")
    protected double mClosePrice;
    @SerializedName("mHighPrice")
    protected double mHighPrice;
    @SerializedName("mLowPrice")
    protected double mLowPrice;
    @SerializedName("mOpenPrice")
    protected double mOpenPrice;
    @SerializedName("mTimeStamp")
    protected int mTimeStamp;
    @SerializedName("mTimeStampUTC")
    protected String mTimeStampUTC;

    /**
     * mTimeStampUTC is left out, so two candles that print alike may still differ.
     */
    @Override
    public final String toString() {
        return "Candle{" +
                "mOpenPrice=" + mOpenPrice +
                ", mClosePrice=" + mClosePrice +
                ", mHighPrice=" + mHighPrice +
                ", mLowPrice=" + mLowPrice +
                ", mTimeStamp=" + mTimeStamp +
                '}';
    }

}
