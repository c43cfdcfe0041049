package com.xm.webTrader.models.external.push;

import com.google.gson.annotations.SerializedName;

/**
 * Representation of user's push settings.
 */
@Deprecated
public class PushSettingsModel {

    /**
     * If the value is {@code true} then user will be notified when one of his opened trades will be closed
     */
    @SerializedName("mNotifyOnOpenTradeClosing")
    private boolean mNotifyOnOpenTradeClosing;

    /**
     * If the value is {@code true} then user will be notified when one of his pending orders will be activated
     */
    @SerializedName("mNotifyOnPendingOrderActivation")
    private boolean mNotifyOnPendingOrderActivation;

    public boolean getNotifyOnOpenTradeClosing() {
        return mNotifyOnOpenTradeClosing;
    }

    public boolean getNotifyOnPendingOrderActivation() {
        return mNotifyOnPendingOrderActivation;
    }

    public void setNotifyOnOpenTradeClosing(boolean notifyOnOpenTradeClosing) {
        mNotifyOnOpenTradeClosing = notifyOnOpenTradeClosing;
    }

    public void setNotifyOnPendingOrderActivation(boolean notifyOnPendingOrderActivation) {
        mNotifyOnPendingOrderActivation = notifyOnPendingOrderActivation;
    }

    @Override
    public String toString() {
        return "PushSettingsModel{" +
                "mNotifyOnOpenTradeClosing=" + mNotifyOnOpenTradeClosing +
                ", mNotifyOnPendingOrderActivation=" + mNotifyOnPendingOrderActivation +
                '}';
    }
}
