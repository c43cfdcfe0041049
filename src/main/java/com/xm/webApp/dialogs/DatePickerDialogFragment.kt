/*
 * Shows a date picker as a dialog pinned to the bottom of the screen, with cancel and confirm
 * buttons. Optional minimum, maximum and initial dates arrive as argument longs in seconds. They
 * are read in onCreate and applied to the picker once onCreateView inflates it. Confirming
 * dismisses the dialog and passes the picked year, month and day to onDateChooseListener, if one
 * is set.
 */
package com.xm.webapp.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import com.xm.webapp.R
import com.ycuwq.datepicker.date.DatePicker
import java.util.Calendar
import java.util.concurrent.TimeUnit

class DatePickerDialogFragment : SafeDialogFragment() {

    private val animate = true

    lateinit var datePicker: DatePicker

    /**
     * These stay null when the matching argument is absent, so the picker keeps its own range or
     * date.
     */
    private var minDate: Long? = null
    private var maxDate: Long? = null
    private var date: Long? = null
    private val year = -1
    private val month = -1
    private val day = -1

    var onDateChooseListener: OnDateChooseListener? = null

    lateinit var cancelButton: Button
    lateinit var decideButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->

            if (args.containsKey(ARG_MIN_DATE)) {
                // Each key is checked with containsKey first because Bundle.getLong returns 0 for
                // a missing key, which would otherwise look like a real timestamp of zero.
                minDate = args.getLong(ARG_MIN_DATE)
            }

            if (args.containsKey(ARG_MAX_DATE)) {
                maxDate = args.getLong(ARG_MAX_DATE)
            }

            if (args.containsKey(ARG_DATE)) {
                date = args.getLong(ARG_DATE)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.date_picker_modern_selector_dialog)
        dialog.setCanceledOnTouchOutside(true)

        val window = dialog.window
        if (window != null) {
            if (animate) {
                window.attributes.windowAnimations = R.style.DialogAnimation
            }
            val wlp = window.attributes
            wlp.gravity = Gravity.BOTTOM
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT
            wlp.dimAmount = 0.35f
            // Assigning the attributes back applies the bottom gravity, full width and 0.35 dim to
            // the window; the dim needs FLAG_DIM_BEHIND, added next.
            window.attributes = wlp

            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        return dialog

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.date_picker_dialog, container)

        datePicker = view.findViewById(R.id.date_picker)

        if (minDate != null) {
            // Argument values are seconds, so 86400 becomes 86400000 ms.
            datePicker.setMinDate(TimeUnit.SECONDS.toMillis(minDate!!))
        }
        if (maxDate != null) {
            datePicker.setMaxDate(TimeUnit.SECONDS.toMillis(maxDate!!))
        }

        date?.let {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = TimeUnit.SECONDS.toMillis(it)
            // Calendar.MONTH counts from 0, so one is added: a date in March reads as 2 and is
            // passed as 3.
            datePicker.setDate(
                calendar.get(Calendar.YEAR),
                (calendar.get(Calendar.MONTH) + 1),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        }

        cancelButton = view.findViewById(R.id.cancel_button)
        decideButton = view.findViewById(R.id.decide_button)

        cancelButton.setOnClickListener {
            dismiss()
        }

        // The listener runs after dismiss and reads the picker's current selection; with no
        // listener set, confirming only closes the dialog.
        decideButton.setOnClickListener {
            dismiss()
            onDateChooseListener?.onDateChosen(
                datePicker.selectedYear,
                datePicker.selectedMonth,
                datePicker.selectedDay
            )
        }

        if (year > 0) {
            datePicker.setDate(year, month, day, false)
        }

        return view
    }

    interface OnDateChooseListener {
        fun onDateChosen(year: Int, month: Int, day: Int)
    }

    companion object {
        private const val ARG_MIN_DATE = ".ARG_MIN_DATE"
        private const val ARG_MAX_DATE = ".ARG_MAX_DATE"
        private const val ARG_DATE = ".ARG_DATE"
    }
}
