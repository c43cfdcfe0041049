package com.meltelin.sdk.model;

import java.io.Serializable;
import java.util.Date;

/**
 * One candle of the chart; DT is the candle's time.
 */
public class OHLCChart implements Serializable {
    public Date DT;
}
