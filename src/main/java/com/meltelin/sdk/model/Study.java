package com.meltelin.sdk.model;

import java.io.Serializable;
import java.util.Map;

/**
 * A study (indicator) on the chart: its name, short name, the chart library's study type, and
 * its inputs and outputs as the chart script gives them (see CustomMelteLin.getAddedStudies).
 */
public class Study implements Serializable {
    public String name;
    public String shortName;
    public String type;
    public Map<String, Object> inputs;
    public Map<String, Object> outputs;
    /** Rank among the suggested studies the side menu lists first (higher first); 0: not suggested. */
    public int priority;
}
