/*
 * Maps a picked year option back to its year and ends the year selection for the payload's key.
 */
package com.trading.feature.remoteform.domain.form

import com.trading.common.ui.bottomsheets.BottomSheet
import com.trading.core.ui.databinding.BindableText
import com.trading.feature.remoteform.domain.selector.YearPickerPayload
import io.reactivex.rxjava3.functions.BiFunction

private object YearPickerActionCombiner : BiFunction<
    BottomSheet.Content.OptionPickerContent.PickerOption,
    YearPickerPayload,
    FormAction> {
    override fun apply(
        pickerOption: BottomSheet.Content.OptionPickerContent.PickerOption,
        payload: YearPickerPayload
    ): FormAction {
        // Finds the position of the year whose literal text equals the option's name; for example,
        // range 1990..2000 with option "1995" gives 5.
        val index = (payload.yearMin..payload.yearMax).indexOfFirst {
            BindableText.ofLiteral(it.toString()) == pickerOption.name
        }

        // Rebuilds the year as yearMin plus that index, so 1990 + 5 gives "1995".
        return FormAction.EndYearSelection(
            key = payload.key,
            selectedYear = (payload.yearMin + index).toString()
        )
    }
}
