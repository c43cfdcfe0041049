/*
 * Defines the data a bottom sheet can show: BottomSheet only groups the sealed Content hierarchy,
 * and each Content variant holds the state for one kind of sheet body. The variants cover date and
 * time pickers, item or option pickers with a selected index, detail rows, steps and text blocks.
 * Code that draws a sheet can match every Content variant in an exhaustive when. None holds no
 * data.
 */
package com.trading.common.ui.bottomsheets

import com.trading.core.ui.databinding.BindableText
import org.threeten.bp.ZonedDateTime

class BottomSheet {
    sealed class Content {
        data class CheckableItemsContent(val formSelectionState: Any) : Content()
        data class TimePickerContent(val selectedTime: ZonedDateTime) : Content()
        /**
         * selectedItemIndex is stored as given, and nothing here checks it against the size of
         * items.
         */
        data class ItemPickerContent(val items: List<PickerItem>, val selectedItemIndex: Int) : Content() {
            data class PickerItem(val label: Int, val iconRes: Int?)
        }

        /**
         * Either date bound may be null, independently of the other.
         */
        data class DatePickerContent(val selectedDate: ZonedDateTime, val maxDate: ZonedDateTime?, val minDate: ZonedDateTime?) : Content()
        object None : Content()
        data class DetailsContent(
            val firstValueTitle: BindableText,
            val secondValueTitle: BindableText,
            val detailRows: List<DetailRow>
        ) : Content() {
            /**
             * Only title is required. subtitle and both values are nullable.
             */
            data class DetailRow(
                val title: BindableText,
                val subtitle: BindableText?,
                val firstValue: BindableText?,
                val secondValue: BindableText?
            ) {
                companion object {
                    /**
                     * One dash text lives in the companion, so every caller shares the same
                     * instance instead of building it per row.
                     */
                    val placeholder: BindableText = BindableText.ofString("-")
                }
            }
        }

        data class StepsViewContent(val message: BindableText, val steps: List<BindableText>) : Content()
        data class OptionPickerContent(val options: List<PickerOption>, val selectedOptionIndex: Int) :
            Content() {
            data class PickerOption(val name: BindableText, val icon: Int? = null)
        }

        data class LongTextWithSummary(val summaryText: BindableText, val bodyText: BindableText) : Content()
        data class DisclaimerContent(val disclaimer: BindableText) : Content()
    }
}
