/*
 * Holds a time of day as hour, minute and second ints read from the JSON keys of the same names.
 */
package com.xm.contract.feature_symbols.models.internal;

import com.google.gson.annotations.SerializedName;

public class SymbolHolidayTime
{
    /**
     * Applied as Calendar.HOUR_OF_DAY, so it is a 24-hour value: 13 means 1 pm. Nothing here
     * limits the ranges, and an out-of-range value is passed to Calendar as is.
     */
    @SerializedName("hour")
    private int mHour;
    @SerializedName("minute")
    private int mMinute;
    @SerializedName("second")
    private int mSecond;

    public SymbolHolidayTime()
    {
    }

    // The parameter is not used.
    public SymbolHolidayTime( int ignored )
    {
    }

    public final int getHour()
    {
        return mHour;
    }

    public final int getMinute()
    {
        return mMinute;
    }

    public final int getSecond()
    {
        return mSecond;
    }

    public final void setHour( int hour )
    {
        mHour = hour;
    }

    public final void setMinute( int minute )
    {
        mMinute = minute;
    }

    public final void setSecond( int second )
    {
        mSecond = second;
    }

    @Override
    public final String toString()
    {
        return "SymbolHolidayTime{" + "mHour=" + mHour + ", mMinute=" + mMinute + ", mSecond=" + mSecond + '}';
    }
}
