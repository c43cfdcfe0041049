/*
 * Describes one holiday span with a text description plus start and end points, and tests whether
 * a moment falls inside it.
 */
package com.xm.contract.feature_symbols.models.internal;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

public class SymbolHolidays
{
    @SerializedName("mDescription")
    private String mDescription;
    @SerializedName("mStart")
    private SymbolHolidayDay mStart;
    @SerializedName("mEnd")
    private SymbolHolidayDay mEnd;

    public SymbolHolidays()
    {
    }

    // The parameter is not used.
    public SymbolHolidays( int ignored )
    {
    }

    public final String getDescription()
    {
        return mDescription;
    }

    public final SymbolHolidayDay getEnd()
    {
        return mEnd;
    }

    public final SymbolHolidayDay getStart()
    {
        return mStart;
    }

    /**
     * Resolves both ends against target, so they share its time zone, then compares inclusively at
     * both ends. With start 09:00:00 and end 17:00:00, a target of 17:00:00.000 is within but
     * 17:00:00.500 is not, because the ends carry zero milliseconds. An end before the start makes
     * every target fall outside.
     */
    public final boolean isWithin( Calendar target )
    {
        Calendar start = mStart.resolveDateTime( target );
        Calendar end = mEnd.resolveDateTime( target );

        return target.compareTo( start ) >= 0 && target.compareTo( end ) <= 0;
    }

    public final void setDescription( String description )
    {
        mDescription = description;
    }

    public final void setEnd( SymbolHolidayDay end )
    {
        mEnd = end;
    }

    public final void setStart( SymbolHolidayDay start )
    {
        mStart = start;
    }

    @Override
    public final String toString()
    {
        return "SymbolHolidays{" + "mDescription='" + mDescription + '\'' + ", mStart=" + mStart + ", mEnd=" + mEnd + '}';
    }
}
