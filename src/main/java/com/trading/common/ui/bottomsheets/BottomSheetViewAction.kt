/*
 * Describes what a user did in a bottom sheet: toggling a checkbox, pressing a button, or
 * dismissing it. A button press carries an Observable of caller-defined actions, plus an optional
 * picked value (date, time, option or arbitrary item) and the button's role.
 */
package com.trading.common.ui.bottomsheets

import io.reactivex.rxjava3.core.Observable
import org.threeten.bp.ZonedDateTime

sealed class BottomSheetViewAction<out ACTION : Any> {

    data class CheckBoxPressed<out ACTION : Any>(val isChecked: Boolean) : BottomSheetViewAction<ACTION>()

    data class ButtonPressed<out ACTION : Any>(
        val effect: Observable<out ACTION>,
        val value: ReturnValue? = null,
        val type: Type? = null
    ) : BottomSheetViewAction<ACTION>() {

        sealed class Type {
            object Primary : Type()
            object Secondary : Type()
            object Third : Type()
        }
    }

    sealed class ReturnValue {
        data class Date(val zonedDateTime: ZonedDateTime) : ReturnValue()
        data class Option(val option: BottomSheet.Content.OptionPickerContent.PickerOption) : ReturnValue()
        data class Item(val item: Any) : ReturnValue()
        data class Time(val zonedDateTime: ZonedDateTime) : ReturnValue()
    }

    /**
     * Typed with Nothing so, through the covariant out parameter, the single object fits any
     * BottomSheetViewAction<ACTION>.
     */
    object Dismiss : BottomSheetViewAction<Nothing>()
}
