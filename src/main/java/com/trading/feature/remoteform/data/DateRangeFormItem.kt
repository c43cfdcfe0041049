/*
 * Holds a form item whose value is an optional start/end date range and exposes it as reactive
 * state. Each value is checked against isRequired, and both ends are parsed as server dates that
 * must have end after start. That result drives the value stream, the button-enable stream and the
 * key/value pair sent on submit. Out-of-order ranges publish their text on a separate error
 * stream. The item is replaced rather than mutated, since copyWithValue and resetToPrefilled build
 * new instances.
 */
package com.trading.feature.remoteform.data

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.Validated
import com.trading.core.rx.ValueSubject
import com.trading.core.ui.databinding.BindableText
import com.trading.feature.remoteform.R
import com.trading.feature.remoteform.data.FormDependency.VisibilityDependency
import com.trading.feature.remoteform.data.entity.RemoteFormElement.DateRange
import io.reactivex.rxjava3.core.Observable

class DateRangeFormItem(
    override val key:String,
    val initialValue: Option<DateRange>,
    val prefilledValue: DateRange,
    val dateMin:String,
    val dateMax:String,
    val editable: Boolean,
    override val isRequired: IsRequired,
    val label: String,
    override val weight: Grid,
    override val visibilityDependency: VisibilityDependency?,
    visible: Boolean,
    val tooltips: Tooltips
) : MaybeRequiredPageItem,
    PageItem,
    PageItemWithPrefilled<DateRange>,
    HasKeyValuePair,
    HasTooltips,
    HasValidation {

    /**
     * validity and observeEnabled return the same stream, so both report visibility combined with
     * the validation result.
     */
    val validity: Observable<Boolean>
        get() = shouldEnableButton

    override fun observeEnabled(): Observable<Boolean> = shouldEnableButton

    private val visibleSubject: ValueSubject<Boolean> = ValueSubject.of(visible)
    private val visibleObservable: Observable<Boolean> = visibleSubject.hide()
    private val valueSubject: ValueSubject<Option<DateRange>> = ValueSubject.of(initialValue)
    /**
     * Every option emitted by valueSubject goes through PageItem.createValidation with its
     * emptiness and isRequired. A None is handed to the validator as an empty DateRange(), so the
     * validator always gets a range.
     */
    private val validatedValueHelper = ValidatedValueHelper(valueSubject.map { option: Option<DateRange> ->
        PageItem.createValidation<DateRange>({ option.isEmpty() }, isRequired) { dateRange: DateRange ->
            errorSubject.onNext(None)
            // Any earlier error text is cleared first, then each end is parsed, with a null string
            // treated as empty. The end is parsed only if the start parsed.
            val start = ServerFormattedDate(dateRange.start.orEmpty()).toZonedDateTime()
            val end = start?.let { ServerFormattedDate(dateRange.end.orEmpty()).toZonedDateTime() }
            return@createValidation if (start == null || end == null) {
                // An unparsable end gives Invalid with an empty message and publishes no error
                // text.
                Validated.Invalid(FormError.ValidationError(""))
            } else {
                // The range is Valid only when end is after start. Otherwise the dates error text
                // is published before returning Invalid.
                if (end.isAfter(start)) {
                    Validated.Valid(dateRange)
                } else {
                    // For example, equal start and end are not "after", so the dates error text is
                    // shown and Invalid is returned.
                    Some(BindableText.ofResId(R.string.v2_form_datepicker_dates_error))
                        .also(errorSubject::onNext)
                    Validated.Invalid(FormError.ValidationError(""))
                }
            }
        }.invoke(
            when (option) {
                is None -> DateRange()
                is Some -> option.value
            }
        )
    })
    private val valueObservable: Observable<Validated<FormError, DateRange>> = validatedValueHelper.validatedValueStream.hide()
    /**
     * Combines the visibility stream with the validated stream to decide whether the form button
     * may be enabled.
     */
    private val shouldEnableButton = PageItem.makeShouldEnableButton(visibleObservable, validatedValueHelper.validatedValueStream)
    private val errorSubject: ValueSubject<Option<BindableText>> = ValueSubject.of(None)
    val errorObservable: Observable<Option<BindableText>> = errorSubject.hide()

    override fun observeVisible(): Observable<Boolean> = visibleObservable

    override var isVisible: Boolean
        get() = visibleSubject.getValue()
        set(value) {
            visibleSubject.setValue(value)
        }

    override fun setErrorMessage(error: String) {
        this.validatedValueHelper.setErrorMessage(error)
    }

    override val value: Observable<Validated<FormError, DateRange>>
        get() = valueObservable

    /**
     * With no initial value and a prefilled range that has both ends, the null falls through the
     * elvis to a copy holding the prefilled range. In any other case this item is returned
     * unchanged.
     */
    override fun resetToPrefilled(): PageItemWithPrefilled<DateRange> {
        return if (initialValue is None && prefilledValue.end != null && prefilledValue.start != null) {
            null
        } else {
            this
        } ?: copyWithValue(this, Some(prefilledValue))
    }

    /**
     * Blocks for the first validated value. A Valid range maps the key to a "start"/"end" map, and
     * an Invalid one gives None.
     */
    override val keyValue: Option<Pair<String, MutableMap<String, String?>>>
        get() = when (val validated = this.validatedValueHelper.validatedValueStream.blockingFirst()) {
            is Validated.Valid -> Some(key to hashMapOf("start" to validated.value.start, "end" to validated.value.end))
            is Validated.Invalid -> None
        }

    /**
     * A copy holding the given range (one end picked in the date picker).
     */
    fun copyWithValue(newValue: Option<DateRange>): DateRangeFormItem = copyWithValue(this, newValue)

    companion object {
        fun copyWithValue(
            item: DateRangeFormItem,
            newValue: Option<DateRange>
        ): DateRangeFormItem {
            // Uses the item's current isVisible rather than its original visible argument, so a
            // copy keeps any visibility change.
            return DateRangeFormItem(
                item.key,
                newValue,
                item.prefilledValue,
                item.dateMin,
                item.dateMax,
                item.editable,
                item.isRequired,
                item.label,
                item.weight,
                item.visibilityDependency,
                item.isVisible,
                item.tooltips
            )
        }
    }
}
