// Stand-in for the ycuwq DatePicker view (com.ycuwq:DatePicker is not served): the platform's
// date picker in spinner mode with the members the app calls. Months are 1-based here, as the
// callers pass and read them.
package com.ycuwq.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DatePicker extends FrameLayout {

    private final android.widget.DatePicker picker;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new android.widget.DatePicker(context, null, android.R.attr.datePickerStyle,
                android.R.style.Widget_DatePicker);
        picker.setCalendarViewShown(false);
        picker.setSpinnersShown(true);
        addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The earliest selectable day (epoch milliseconds). */
    public void setMinDate(long minDate) {
        picker.setMinDate(minDate);
    }

    /** The latest selectable day (epoch milliseconds). */
    public void setMaxDate(long maxDate) {
        picker.setMaxDate(maxDate);
    }

    /** Selects the day; month 1..12. */
    public void setDate(int year, int month, int day) {
        picker.updateDate(year, month - 1, day);
    }

    /** Selects the day; month 1..12 (the spinners do not animate). */
    public void setDate(int year, int month, int day, boolean smoothScroll) {
        setDate(year, month, day);
    }

    public int getSelectedYear() {
        return picker.getYear();
    }

    /** The selected month, 1..12. */
    public int getSelectedMonth() {
        return picker.getMonth() + 1;
    }

    public int getSelectedDay() {
        return picker.getDayOfMonth();
    }
}
