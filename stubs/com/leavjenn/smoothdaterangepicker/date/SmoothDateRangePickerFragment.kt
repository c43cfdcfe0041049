// Stand-in for com.leavjenn:smoothdaterangepicker (SmoothDateRangePickerFragment), which no registry
// here serves: the members the account history screen calls, as a plain dialog with a start and an
// end date picker.
package com.leavjenn.smoothdaterangepicker.date

import android.app.AlertDialog
import android.app.Dialog
import android.app.DialogFragment
import android.os.Bundle
import android.widget.DatePicker
import android.widget.LinearLayout
import java.util.Calendar

@Suppress("DEPRECATION")
class SmoothDateRangePickerFragment : DialogFragment() {

    /** Called with the chosen range once the user confirms (months 0-based, as Calendar's). */
    fun interface OnDateRangeSetListener {
        fun onDateRangeSet(
            view: SmoothDateRangePickerFragment,
            yearStart: Int, monthOfYearStart: Int, dayOfMonthStart: Int,
            yearEnd: Int, monthOfYearEnd: Int, dayOfMonthEnd: Int,
        )
    }

    private var listener: OnDateRangeSetListener? = null
    private var startYear = 0
    private var startMonth = 0
    private var startDay = 0
    private var accentColor: Int? = null
    private var minDate: Calendar? = null
    private var maxDate: Calendar? = null
    private var themeDark = false

    fun setAccentColor(color: Int) {
        accentColor = color
    }

    fun setMinDate(calendar: Calendar) {
        minDate = calendar
    }

    fun setMaxDate(calendar: Calendar) {
        maxDate = calendar
    }

    fun setThemeDark(dark: Boolean) {
        themeDark = dark
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = activity
        val end = maxDate ?: Calendar.getInstance()
        // Two platform DatePickers stacked in one AlertDialog stand in for the library's own
        // calendar view with its start and end tabs.
        val startPicker = DatePicker(context).apply { init(startYear, startMonth, startDay, null) }
        val endPicker = DatePicker(context).apply {
            init(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH), null)
        }
        listOf(startPicker, endPicker).forEach { picker ->
            minDate?.let { picker.minDate = it.timeInMillis }
            maxDate?.let { picker.maxDate = it.timeInMillis }
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(startPicker)
            addView(endPicker)
        }
        val theme = if (themeDark) android.R.style.Theme_DeviceDefault_Dialog_Alert else android.R.style.Theme_DeviceDefault_Light_Dialog_Alert
        val dialog = AlertDialog.Builder(context, theme)
            .setView(content)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                listener?.onDateRangeSet(
                    this,
                    startPicker.year, startPicker.month, startPicker.dayOfMonth,
                    endPicker.year, endPicker.month, endPicker.dayOfMonth,
                )
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        // The accent color only tints the two dialog buttons here, whereas the library also colors
        // its own calendar with it.
        accentColor?.let { color ->
            dialog.setOnShowListener {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(color)
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(color)
            }
        }
        return dialog
    }

    companion object {
        /** A picker whose start opens at [year]/[monthOfYear]/[dayOfMonth]. */
        @JvmStatic
        fun newInstance(
            listener: OnDateRangeSetListener,
            year: Int,
            monthOfYear: Int,
            dayOfMonth: Int,
        ): SmoothDateRangePickerFragment = SmoothDateRangePickerFragment().apply {
            this.listener = listener
            startYear = year
            startMonth = monthOfYear
            startDay = dayOfMonth
        }
    }
}
