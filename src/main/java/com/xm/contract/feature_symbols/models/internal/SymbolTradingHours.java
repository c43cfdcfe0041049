/*
 * Pairs an opening and a closing SymbolTradingTime, which Gson binds from the keys mFrom and mTo.
 * formatRange converts each into a Calendar and formats both through TimeHelper into text such as
 * "08:00 - 17:30".
 */
package com.xm.contract.feature_symbols.models.internal;

import com.google.gson.annotations.SerializedName;
import com.xm.webtraderutils.helpers.TimeHelper;

import java.util.Calendar;
import java.util.Locale;

public class SymbolTradingHours {

  @SerializedName("mFrom")
  private SymbolTradingTime mTimeFrom;

  @SerializedName("mTo")
  private SymbolTradingTime mTimeTo;

  public SymbolTradingHours() {
  }

  public SymbolTradingHours(int i) {
  }

  public final SymbolTradingTime getTimeFrom() {
    return mTimeFrom;
  }

  public final SymbolTradingTime getTimeTo() {
    return mTimeTo;
  }

  /**
   * Both times must be set before this is called, otherwise toCalendar is invoked on null and a
   * NullPointerException is thrown. For a closing hour 0 and minute 0, "kk:mm" gives "24:00"; for
   * hour 0 and minute 30, "HH:mm" gives "00:30". The day of week does not appear in the output.
   */
  public final String formatRange() {
    Calendar from = mTimeFrom.toCalendar();
    Calendar to = mTimeTo.toCalendar();
    // a closing time on the full hour is shown as 24:00 instead of 00:00
    String formatTo = to.get(Calendar.MINUTE) > 0 ? "HH:mm" : "kk:mm";
    String tradingHoursFrom = TimeHelper.formatDate("HH:mm", from);
    String tradingHoursTo = TimeHelper.formatDate(formatTo, to);
    Locale locale = Locale.getDefault();
    return tradingHoursFrom + " - " + tradingHoursTo;
  }

  public final void setTimeFrom(final SymbolTradingTime timeFrom) {
    mTimeFrom = timeFrom;
  }

  public final void setTimeTo(final SymbolTradingTime timeTo) {
    mTimeTo = timeTo;
  }

  @Override
  public final String toString() {
    return "{"
      + "mFrom=" + mTimeFrom
      + ", mTo=" + mTimeTo
      + '}';
  }
}
