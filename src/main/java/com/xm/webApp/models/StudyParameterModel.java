/*
 * Carries one parameter of a chart study as Gson reads it from JSON keys such as color, name, type
 * and value. Only the value can be changed after reading. The color and the default input and
 * output are exposed only through toString.
 */
package com.xm.webapp.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class StudyParameterModel implements Serializable {

    @SerializedName("color")
    private String mColor;

    /**
     * Typed as Object so the JSON value keeps whatever shape Gson gives it; under Gson's default
     * mapping, numbers arrive as Double and objects as maps.
     */
    @SerializedName("defaultInput")
    private Object mDefaultInput;

    @SerializedName("defaultOutput")
    private Object mDefaultOutput;

    @SerializedName("heading")
    private String mHeading;

    @SerializedName("name")
    private String mName;

    @SerializedName("options")
    private Map<String, Object> mOptions;

    @SerializedName("type")
    private String mType;

    @SerializedName("value")
    private Object mValue;


    public String getHeading() {
        return mHeading;
    }

    public String getName() {
        return mName;
    }

    /**
     * Returns the stored map itself, or null when the options key was absent.
     */
    public Map getOptions() {
        return mOptions;
    }

    public Object getValue() {
        return mValue;
    }

    public String getType() {
        return mType;
    }

    public void setValue(Object value) {
        this.mValue = value;
    }

    @Override
    public String toString() {
        return "StudyParameterModel{" +
                "mClor='" + mColor + '\'' +
                ", mHeading='" + mHeading + '\'' +
                ", mName='" + mName + '\'' +
                ", mType='" + mType + '\'' +
                ", mValue=" + mValue +
                ", mDefaultInput=" + mDefaultInput +
                ", mDefaultOutput=" + mDefaultOutput +
                ", options=" + mOptions +
                '}';
    }
}
