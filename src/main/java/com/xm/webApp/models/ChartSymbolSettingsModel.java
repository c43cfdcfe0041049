/*
 * Holds one symbol's chart settings, which Gson maps by the names in @SerializedName and which can
 * also be Java-serialized. ofSymbol creates an entry that has only the symbol and a zero quantity.
 * The getters substitute defaults for missing values without storing them. Identity rests on the
 * symbol alone, so two entries for the same symbol are equal whatever their other settings.
 */
package com.xm.webapp.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltelin.sdk.model.Study;
import com.google.gson.annotations.SerializedName;
import com.xm.webtraderutils.helpers.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChartSymbolSettingsModel implements Serializable {

    @NonNull
    @SerializedName("mSymbol")
    private String mSymbol;

    @SerializedName("mChartType")
    @Nullable
    private String mChartType;

    @SerializedName("mFrequency")
    @Nullable
    private String mFrequency;

    @SerializedName("mSelectedStudies")
    @Nullable
    private List<Study> mSelectedStudies;

    /**
     * Stored under the JSON key drawings, unlike the other fields, whose keys repeat their field
     * names.
     */
    @SerializedName("drawings")
    @Nullable
    private String mDrawings;

    @SerializedName("mQuantity")
    private double mQuantity;

    static public ChartSymbolSettingsModel ofSymbol(String symbol) {
        ChartSymbolSettingsModel result = new ChartSymbolSettingsModel();
        result.mSymbol = symbol;
        result.mQuantity = 0d;
        return result;
    }

    @NonNull
    public String getSymbol() {
        return mSymbol;
    }

    @NonNull
    public String getDrawings() {
        return mDrawings == null ? "" : mDrawings;
    }

    public void setDrawings(String drawings) {
        mDrawings = drawings;
    }

    public double getQuantity() {
        return mQuantity;
    }

    public void setQuantity(double mQuantity) {
        this.mQuantity = mQuantity;
    }

    public String getFrequency() {
        if (TextUtils.isEmpty(mFrequency)) {
            return "M1";
        }
        return mFrequency;
    }

    public void setFrequency(String frequency) {
        this.mFrequency = frequency;
    }

    /**
     * When no studies are stored, a fresh empty list is returned and not kept, so adding to it
     * leaves the model unchanged; callers must use setSelectedStudies to store studies.
     */
    public List getSelectedStudies() {
        return mSelectedStudies == null ? new ArrayList() : mSelectedStudies;
    }

    public void setSelectedStudies(List selectedStudies) {
        this.mSelectedStudies = selectedStudies;
    }

    /**
     * Compares only the symbol, which must be non-null. Chart type, frequency, studies, drawings
     * and quantity are ignored, so a hash set holds one entry per symbol.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChartSymbolSettingsModel symbolChartSettings = (ChartSymbolSettingsModel) o;
        return mSymbol.equals(symbolChartSettings.mSymbol);
    }

    @Override
    public int hashCode() {
        return mSymbol.hashCode();
    }

    @Override
    public String toString() {
        return "ChartSymbolSettingsModel{" +
                "mSymbol='" + mSymbol + '\'' +
                ", mChartType='" + mChartType + '\'' +
                ", mFrequency='" + mFrequency + '\'' +
                ", mSelectedStudies=" + mSelectedStudies +
                ", mDrawings='" + mDrawings + '\'' +
                ", mQuantity=" + mQuantity +
                '}';
    }
}
