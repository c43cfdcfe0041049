/*
 * A read-only date field built on FormText<Long> that holds dates as epoch seconds at UTC
 * midnight. setDate formats a value for display, while DateChooseListener turns a picked year,
 * month and day into those seconds, writes them to the view model's field and then displays them.
 */
package com.xm.webapp.views.custom.formelements

import android.text.InputType
import android.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import com.xm.webapp.R
import com.xm.webapp.dialogs.DatePickerDialogFragment
import com.xm.webapp.utils.LocaleHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

internal class FormDateSelect(context: ContextThemeWrapper) : FormText<Long>(context, null, 0) {

    /**
     * Formats in UTC, so a UTC-midnight timestamp shows its own calendar day whatever the device
     * time zone is.
     */
    private val dateFormat = SimpleDateFormat(
        "dd MMMM yyyy",
        LocaleHelper.getSelectedLocale(context)
    ).apply { timeZone = TimeZone.getTimeZone("UTC") }

    init {
        val icon = ContextCompat.getDrawable(context, R.drawable.ic_calendar_small)
        editText?.apply {
            // Made unfocusable and given TYPE_NULL so no keyboard opens; taps are left to the
            // listener set through setOnClickListener.
            isFocusable = false
            isClickable = false
            inputType = InputType.TYPE_NULL
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null)
        }
    }

    fun setDate(selectedDate: Long) {
        editText?.setText(
            dateFormat.format(TimeUnit.SECONDS.toMillis(selectedDate))
        )
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Setting a click listener makes the edit text clickable again, overriding the isClickable
        // = false from init.
        editText?.setOnClickListener(l)
    }

    private class DateChooseListener(
        private val owner: FormDateSelect
    ) : DatePickerDialogFragment.OnDateChooseListener {
        override fun onDateChosen(year: Int, month: Int, dayOfMonth: Int) {
            val inputDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            inputDate.run {
                // clear removes the current time of day, so the result is exactly midnight UTC;
                // Calendar.set treats month as zero-based.
                clear()
                set(year, month, dayOfMonth)
            }
            val selectedDate = TimeUnit.MILLISECONDS.toSeconds(inputDate.timeInMillis)
            owner.viewModel?.let { vm -> vm.field?.setValue(selectedDate) }
            owner.setDate(selectedDate)
        }
    }
}
