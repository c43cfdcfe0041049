/*
 * Holds a calendar date as three plain ints read from the JSON keys year, month and day.
 */
package com.xm.contract.feature_symbols.models.internal;

import com.google.gson.annotations.SerializedName;

public class SymbolHolidayDate
{
    @SerializedName("year")
    private int mYear;
    /**
     * Month is one-based: SymbolHolidayDay subtracts one before passing it to Calendar, so 1 means
     * January. No range checks are made on any of the three values.
     */
    @SerializedName("month")
    private int mMonth;
    @SerializedName("day")
    private int mDay;

    public SymbolHolidayDate()
    {
    }

    // The parameter is not used.
    public SymbolHolidayDate( int ignored )
    {
    }

    public final int getDay()
    {
        return mDay;
    }

    public final int getMonth()
    {
        return mMonth;
    }

    public final int getYear()
    {
        return mYear;
    }

    public final void setDay( int day )
    {
        mDay = day;
    }

    public final void setMonth( int month )
    {
        mMonth = month;
    }

    public final void setYear( int year )
    {
        mYear = year;
    }

    @Override
    public final String toString()
    {
        return "SymbolHolidayDate{" + "mYear=" + mYear + ", mMonth=" + mMonth + ", mDay=" + mDay + '}';
    }
}
