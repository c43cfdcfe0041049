/*
 * Pairs a holiday date with a time of day and turns them into a Calendar point through
 * resolveDateTime.
 */
package com.xm.contract.feature_symbols.models.internal;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

public class SymbolHolidayDay
{
    @SerializedName("date")
    private SymbolHolidayDate mDate;
    @SerializedName("time")
    private SymbolHolidayTime mTime;

    public SymbolHolidayDay()
    {
    }

    // The parameter is not used.
    public SymbolHolidayDay( int ignored )
    {
    }

    /**
     * Clones base, so the caller's Calendar is untouched and the result keeps base's time zone;
     * only the date and time fields are replaced. Both mDate and mTime must be set, or this
     * throws. Month 3 becomes Calendar value 2, which is March. Milliseconds are zeroed, so
     * 17:00:00 resolves to exactly 17:00:00.000.
     */
    public final Calendar resolveDateTime( Calendar base )
    {
        Calendar result = ( Calendar )base.clone();

        int month = mDate.getMonth() - 1;
        result.set( Calendar.YEAR, mDate.getYear() );
        result.set( Calendar.MONTH, month );
        result.set( Calendar.DAY_OF_MONTH, mDate.getDay() );
        result.set( Calendar.HOUR_OF_DAY, mTime.getHour() );
        result.set( Calendar.MINUTE, mTime.getMinute() );
        result.set( Calendar.SECOND, mTime.getSecond() );
        result.set( Calendar.MILLISECOND, 0 );

        return result;
    }

    public final SymbolHolidayDate getDate()
    {
        return mDate;
    }

    public final SymbolHolidayTime getTime()
    {
        return mTime;
    }

    public final void setDate( SymbolHolidayDate date )
    {
        mDate = date;
    }

    public final void setTime( SymbolHolidayTime time )
    {
        mTime = time;
    }

    @Override
    public final String toString()
    {
        return "SymbolHolidayDay{" + "mDate=" + mDate + ", mTime=" + mTime + '}';
    }
}
