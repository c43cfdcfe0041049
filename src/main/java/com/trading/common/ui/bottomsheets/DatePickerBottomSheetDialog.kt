/*
 * Shows a bottom sheet whose DatePicker is driven by an OptionalViewStore. Each emitted
 * date-picker state sets the header and footer, the picker's current day and its min/max bounds,
 * while the picker's change listener keeps selectedDate at the chosen day. The primary and
 * secondary footer buttons pair each click with the latest state, send a ButtonPressed action
 * carrying the picked date and that button's effect, then dismiss, and every dismissal also sends
 * Dismiss. Month labels are replaced with short month names for the locale from languageProvider,
 * and all subscriptions are collected in disposables.
 */
package com.trading.common.ui.bottomsheets

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.NumberPicker
import androidx.databinding.DataBindingUtil
import com.trading.common.ui.Theme
import com.trading.common.ui.databinding.BottomsheetTypeDatePickerBinding
import com.trading.core.ui.extension.throttledClicks
import com.trading.core.util.toLocale
import com.xm.tka.ui.OptionalViewStore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import java.text.DateFormatSymbols
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

/**
 * Datepicker bottomsheet.
 *
 */
@SuppressLint("UnsafeExperimentalUsageError", "UnsafeOptInUsageError")
open class DatePickerBottomSheetDialog<ACTION : Any>(
    private val viewStore: OptionalViewStore<BottomSheetViewState, BottomSheetViewAction<Any>>,
    private val languageProvider: () -> String
) : BottomSheetDialogFragment(defaultTheme = { Theme.LIGHT }) {

    /** The selected date. */
    private lateinit var selectedDate: ZonedDateTime

    // Short month names, computed on an updateMonthNames call only while monthPicker is still
    // null, so once the month picker has been found a later language change is not picked up.
    private lateinit var monthNames: Array<String>
    private var binding: BottomsheetTypeDatePickerBinding? = null
    // The DatePicker's internal month NumberPicker, found by its platform id; it stays null if
    // that view is absent, and then month labels are left unchanged.
    private var monthPicker: NumberPicker? = null

    /** The view states, as the date picker's own type. */
    private val datePickerStates: Observable<BottomSheetViewState.DatePickerBottomSheetViewState<*>>
        get() = viewStore.states.map { it as BottomSheetViewState.DatePickerBottomSheetViewState<*> }

    // The binding is recovered from this root in onViewCreated through DataBindingUtil.getBinding.
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return BottomsheetTypeDatePickerBinding.inflate(inflater, container, false).root
    }

    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This also runs after a button press calls dismiss(), so the store receives ButtonPressed
        // followed by Dismiss.
        viewStore.send(BottomSheetViewAction.Dismiss)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewBinding = DataBindingUtil.getBinding<BottomsheetTypeDatePickerBinding>(view)
        binding = viewBinding

        viewBinding?.run {
            lifecycleOwner = viewLifecycleOwner

            // withLatestFrom emits only once datePickerStates has produced a value, so clicks
            // before the first state are dropped.
            actionsFooterBinding.primaryButton.throttledClicks()
                .withLatestFrom(datePickerStates) { _, state -> state }
                .subscribe { state ->
                    viewStore.send(createPressedAction(state.primaryButton.effect, datePicker))
                    dismiss()
                }.addTo(disposables)

            val secondaryButtonClickEvents = actionsFooterBinding.secondaryButton.throttledClicks()

            secondaryButtonClickEvents
                .withLatestFrom(datePickerStates) { _, state -> state }
                .subscribe { state ->
                    viewStore.send(createPressedAction(state.secondaryButton!!.effect, datePicker))
                    dismiss()
                }.addTo(disposables)
        }

        // bind the state to the ui
        datePickerStates
            .subscribe { state ->
                binding?.run {
                    setHeader(state.header)
                    // The state's footer must be an ActionsFooter; the cast throws for any other
                    // Footer.
                    setActionsFooter(state.footer as Footer.ActionsFooter)

                    // ensure that the time is always the start of the given day, e.g. 10.01.2019 00.00.000
                    selectedDate = state.selectedDate.truncatedTo(ChronoUnit.DAYS)

                    val maxDate = state.maxDate
                    // maxDate is not truncated here, so selectedDate takes maxDate's time of day;
                    // e.g. selected 15 Mar with max 10 Mar 18:00 becomes 10 Mar 18:00.
                    if (maxDate != null && selectedDate.isAfter(maxDate)) {
                        // the selected date must not be after the max date
                        selectedDate = maxDate
                    }

                    // DatePicker months are 0-based, hence the -1; each state emission re-inits
                    // the picker and replaces its change listener.
                    datePicker.init(
                        selectedDate.year,
                        selectedDate.monthValue - 1,
                        selectedDate.dayOfMonth
                    ) { _, year, monthOfYear, dayOfMonth ->
                        // ensure that the time is always the start of the given day, e.g. 10.01.2019 00.00.000
                        selectedDate = selectedDate.truncatedTo(ChronoUnit.DAYS)
                        // Zone and time are kept while the day changes; withMonth clamps the day
                        // first, so going from 31 Jan to 28 Feb passes through a valid 28 Feb
                        // before withDayOfMonth.
                        selectedDate = selectedDate
                            .withYear(year)
                            .withMonth(monthOfYear + 1)
                            .withDayOfMonth(dayOfMonth)

                        // Relabels after every change because the month picker's
                        // minValue..maxValue range can shift when the bounds limit the selectable
                        // months.
                        datePicker.updateMonthNames(toLocale(languageProvider()))
                    }

                    datePicker.updateMonthNames(toLocale(languageProvider()))

                    state.minDate?.let {
                        // The earliest selectable day is the day after minDate: 10.01.2019 14:00
                        // gives 11.01.2019 00:00 in epoch millis.
                        datePicker.minDate =
                            TimeUnit.SECONDS
                                .toMillis(
                                    it.truncatedTo(ChronoUnit.DAYS)
                                        .plusDays(1)
                                        .toEpochSecond()
                                )
                    }

                    maxDate?.let {
                        // Gives the last instant of the max day, 23:59:59.999999999, but
                        // toEpochSecond drops the nanos, so the bound is 23:59:59.000.
                        datePicker.maxDate =
                            TimeUnit.SECONDS.toMillis(
                                it.truncatedTo(ChronoUnit.DAYS)
                                    .plusDays(1)
                                    .minusNanos(1)
                                    .toEpochSecond()
                            )
                    }
                }
            }.addTo(disposables)
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    private fun DatePicker.updateMonthNames(locale: Locale) {
        if (monthPicker == null) {
            // Returns 0 when no such id exists, so monthPicker then stays null.
            val monthPickerId = resources.getIdentifier("android:id/month", null, null)
            if (monthPickerId > 0) {
                monthPicker = findViewById<NumberPicker>(monthPickerId)
            }
            @Suppress("UsePropertyAccessSyntax")
            monthNames = DateFormatSymbols(locale).getShortMonths()
        }

        // displayedValues must cover the picker's current range; e.g. a range of 0..3 shows Jan to
        // Apr.
        monthPicker?.let { monthPicker ->
            monthPicker.displayedValues = monthNames.slice(monthPicker.minValue..monthPicker.maxValue).toTypedArray()
        }
    }

    companion object {
        /**
         * Creates a bottom sheet button pressed action with the selected date.
         *
         * @param effect the effect that should be used in the background
         * @param datePicker the date picker to retrieve the values
         * @return the bottom sheet button pressed action
         */
        private fun DatePickerBottomSheetDialog<*>.createPressedAction(
            effect: Observable<out Any>,
            datePicker: DatePicker
        ): BottomSheetViewAction<Any> =
            BottomSheetViewAction.ButtonPressed<Any>(
                effect,
                BottomSheetViewAction.ReturnValue.Date(
                    selectedDate
                        .withYear(datePicker.year)
                        .withMonth(datePicker.month + 1)
                        .withDayOfMonth(datePicker.dayOfMonth)
                )
            )
    }
}
