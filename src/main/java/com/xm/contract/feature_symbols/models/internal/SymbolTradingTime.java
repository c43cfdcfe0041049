/*
 * Holds a weekly point in time as day, hour and minute, filled by Gson. toCalendar turns it into a
 * Calendar, which SymbolTradingHours then formats.
 */
package com.xm.contract.feature_symbols.models.internal;

import com.google.gson.annotations.SerializedName;
import com.xm.webtraderutils.helpers.TimeHelper;

import java.util.Calendar;

public class SymbolTradingTime {

  @SerializedName("mDay")
  private int mDay;

  @SerializedName("mHour")
  private int mHour;

  @SerializedName("mMinute")
  private int mMinute;

  public SymbolTradingTime() {
  }

  public SymbolTradingTime(int i) {
  }

  /**
   * Starts from TimeHelper.currentCalendar() and overwrites the day of week, hour and minute.
   * Seconds and milliseconds are set to zero, so two results differ only by minute. The day is
   * shifted by one because Calendar numbers Sunday as 1: mDay 0 becomes SUNDAY and mDay 6 becomes
   * SATURDAY.
   */
  public final Calendar toCalendar() {
    Calendar calendar = TimeHelper.currentCalendar();
    calendar.set(Calendar.DAY_OF_WEEK, mDay + 1);
    calendar.set(Calendar.HOUR_OF_DAY, mHour);
    calendar.set(Calendar.MINUTE, mMinute);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    return calendar;
  }

  public final int getDay() {
    return mDay;
  }

  public final int getHour() {
    return mHour;
  }

  public final int getMinute() {
    return mMinute;
  }

  public final void setDay(final int day) {
    mDay = day;
  }

  public final void setHour(final int hour) {
    mHour = hour;
  }

  public final void setMinute(final int minute) {
    mMinute = minute;
  }

  @Override
  public final String toString() {
    return "{"
      + "mDay=" + mDay
      + ", mHour=" + mHour
      + ", mMinute=" + mMinute
      + '}';
  }
}
