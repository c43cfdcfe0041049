/*
 * Gson model for a chart drawing, filled from the JSON keys "name" and "id"; it has no setters, so
 * its values come only from deserialization.
 */
package com.xm.webapp.views.custom.chartcomponent;

import com.google.gson.annotations.SerializedName;

public class Drawing {

    @SerializedName("name")
    private String mName;

    @SerializedName("id")
    private long mId;

    public final String getName() {
        return mName;
    }

    public final long getId() {
        return mId;
    }

    @Override
    public final String toString() {
        return "Drawing{" +
                "mName='" + mName + '\'' +
                ", mId=" + mId +
                '}';
    }

}
