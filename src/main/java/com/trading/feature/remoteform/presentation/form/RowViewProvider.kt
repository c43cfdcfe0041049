/*
 * Turns one row of remote-form items into a horizontal strip of widgets, built only when the
 * caller invokes this factory. invoke makes each input item's widget through createItemView, which
 * sets only static looks such as hint, enabled state, tag and starting text. It then registers an
 * attach listener that runs bind. So stream subscriptions and tap handlers are made only from that
 * callback, and they are collected in one CompositeDisposable. Taps on picker fields never edit
 * text. They send a PageAction whose payload comes from one of the toPayload extensions, and bind
 * writes each field's text from its item's streams.
 */
package com.trading.feature.remoteform.presentation.form

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import arrow.core.Option
import com.trading.common.ui.widgets.CheckBox
import com.trading.common.ui.widgets.DateRangeView
import com.trading.common.ui.widgets.textinput.TextInputPhone
import com.trading.common.ui.widgets.textinput.TextInputEditText
import com.trading.common.ui.widgets.textinput.TextInputLayout
import com.trading.core.ui.databinding.BindableText
import com.trading.feature.remoteform.data.AddressFormItem
import com.trading.feature.remoteform.data.CheckboxFormItem
import com.trading.feature.remoteform.data.CountryFormItem
import com.trading.feature.remoteform.data.DatePickerFormItem
import com.trading.feature.remoteform.data.DateRangeFormItem
import com.trading.feature.remoteform.data.HTMLFormItem
import com.trading.feature.remoteform.data.MultiSelectFormItem
import com.trading.feature.remoteform.data.PageItem
import com.trading.feature.remoteform.data.ParagraphFormItem
import com.trading.feature.remoteform.data.PhoneFormItem
import com.trading.feature.remoteform.data.SelectFormItem
import com.trading.feature.remoteform.data.ServerFormattedDate
import com.trading.feature.remoteform.data.TextFormItem
import com.trading.feature.remoteform.data.YearPickerFormItem
import com.trading.feature.remoteform.data.optionTextOrEmpty
import com.trading.feature.remoteform.domain.selector.DatePickerPayload
import com.trading.feature.remoteform.domain.selector.DatePickerType
import com.trading.feature.remoteform.domain.selector.YearPickerPayload
import com.trading.feature.remoteform.domain.form.FormAction
import com.trading.feature.remoteform.domain.form.FormState
import com.trading.feature.remoteform.domain.form.PageAction
import com.trading.feature.remoteform.domain.form.PageState
import com.trading.feature.remoteform.domain.selector.SelectorPayload
import com.trading.feature.remoteform.presentation.binder.DateRangeErrorConsumer
import com.trading.feature.remoteform.presentation.binder.OnAttachStateChangeBinder
import com.trading.feature.remoteform.presentation.binder.OnFocusChangeListenerWrapper
import com.trading.feature.remoteform.presentation.binder.PhoneChangeFunction
import com.trading.feature.remoteform.presentation.binder.TextChangeWatcher
import com.trading.feature.remoteform.presentation.binder.bindErrors
import com.trading.feature.remoteform.presentation.binder.bindTextChanges
import com.trading.feature.remoteform.presentation.binder.bindVisibility
import com.xm.tka.ui.OptionalViewStore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Part of FormContainerFragment.
 *
 * Builds the view of one form row when its stub is first shown: the row's input items side by side,
 * each as wide as its grid span and [columnSpace] apart, every item bound to its model while
 * attached (text, selection, multiple choice, street address, phone number, date range, check
 * state, errors, visibility).
 */
internal class RowViewProvider(
    private val context: Context,
    private val row: List<PageItem>,
    private val horizontalMargin: Int,
    private val store: OptionalViewStore<PageState, PageAction>,
    private val viewStore: OptionalViewStore<FormState, FormAction>,
    private val columnSpace: Int,
) : () -> View {

    override fun invoke(): View {
        val rowLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(horizontalMargin, 0, horizontalMargin, 0)
        }
        // Non-input items are dropped first. This means the index and count passed on to text and
        // select fields count only the items actually shown.
        val items = row.filter { it.isInputItem }
        items.forEachIndexed { index, item ->
            if (index > 0) {
                rowLayout.addView(createSpaceView(context, FormSpace.Horizontal(columnSpace)))
            }
            val view = createItemView(item, index, items.size)
            // The item's grid span is passed to setLayoutWeight as the view's weight, with start
            // gravity.
            view.setLayoutWeight(item.weight.span, Gravity.START)
            // Binding is deferred to attach. The view and item are captured here, and bind runs
            // from the OnAttachStateChangeBinder callback.
            view.addOnAttachStateChangeListener(OnAttachStateChangeBinder { bind(view, item) })
            rowLayout.addView(view)
        }
        // Saved view state is turned off for the whole row. Restored widget state therefore cannot
        // compete with what bind writes from the models.
        rowLayout.disableSaveStateRecursively()
        return rowLayout
    }

    /**
     * Only builds the view and sets its static looks; no stream is subscribed here. Items without
     * a branch, such as paragraph or HTML items, get a bare TextView that bind fills in.
     */
    private fun createItemView(item: PageItem, index: Int, count: Int): View = when (item) {
        // picked, not typed
        is YearPickerFormItem, is DatePickerFormItem -> TextInputLayout(context, null).apply {
            addView(TextInputEditText(context, null))
            configureSelector(this)
            setupSelectorAccessibility(this)
            hint = item.label
            isEnabled = item.isEnabled
            tag = item.key
        }
        // looked up, not typed
        is AddressFormItem -> TextInputLayout(context, null).apply {
            addView(TextInputEditText(context, null))
            configureSelector(this)
            hint = item.label
            isEnabled = item.isEnabled
            tag = item.key
        }
        is TextFormItem -> TextInputLayout(context, null).apply {
            addView(TextInputEditText(context, null))
            // Text fields get their hint, state and listeners from bindTextField, which also
            // receives the field's place among the shown items.
            bindTextField(this, item, index, count)
        }
        is SelectFormItem -> TextInputLayout(context, null).apply {
            addView(TextInputEditText(context, null))
            configureSelector(this)
            setupSelectorAccessibility(this)
            bindSelectField(this, item, index, count)
        }
        is MultiSelectFormItem -> TextInputLayout(context, null).apply {
            addView(TextInputEditText(context, null))
            configureSelector(this)
            setupSelectorAccessibility(this)
            hint = item.label
            // Enablement depends only on having options, so a multiple choice with an empty option
            // list cannot be tapped open.
            isEnabled = item.options.isNotEmpty()
            tag = item.key
        }
        // the calling code picked, the number typed (with the code's format)
        is PhoneFormItem -> TextInputPhone(context).apply {
            phoneLabel = item.label
            isEnabled = item.enabled
            // The calling-code part follows the same flag as the field, so a disabled phone item
            // can change neither its number nor its code.
            setEnabledCode(item.enabled)
            // The starting number is the first element of the pair that validatedValues holds
            // right now.
            phoneNumber = item.validatedValues.getValue().first
            tag = item.key
        }
        // both ends picked, not typed
        is DateRangeFormItem -> DateRangeView(context).apply {
            setLabel(item.label)
            listOf(startDate, endDate).forEach { end ->
                configureSelector(end)
                setupSelectorAccessibility(end)
            }
            // initialValue is an Option: None leaves range null, and each end then falls back to
            // an empty string before formatting. These ends are written only here; bind subscribes
            // no text stream for a date range.
            val range = item.initialValue.getOrNull()
            startDate.setTextWithoutHintAnimation(ServerFormattedDate(range?.start.orEmpty()).format())
            endDate.setTextWithoutHintAnimation(ServerFormattedDate(range?.end.orEmpty()).format())
            isEnabled = item.editable
            tag = item.key
        }
        is CheckboxFormItem -> CheckBox(context).apply { text = item.label }
        else -> TextView(context)
    }

    /**
     * Visibility is bound for every item, including the TextView fallback. All subscriptions made
     * for this view go into this one CompositeDisposable. Listeners registered inside
     * Observable.create are removed by their setCancellable when that subscription is disposed.
     */
    private fun bind(view: View, item: PageItem): Disposable {
        val disposables = CompositeDisposable(view.bindVisibility(item.observeVisible()))
        when (item) {
            is YearPickerFormItem -> (view as TextInputLayout).run {
                // The emitted value is ignored, and the field shows item.currentText as read at
                // emission time.
                disposables.add(item.value.subscribe { setTextWithoutHintAnimation(item.currentText) })
                // editText may be null on a TextInputLayout; in that case no tap handler is set.
                editText?.setOnClickListener { store.send(PageAction.PickYear(item.toPayload())) }
            }
            is DatePickerFormItem -> (view as TextInputLayout).run {
                disposables.add(item.value.subscribe { setTextWithoutHintAnimation(item.currentText) })
                editText?.setOnClickListener { store.send(PageAction.PickDate(item.toPayload())) }
            }
            // a tap opens the street-address search on the field's text; the picked place fills it
            is AddressFormItem -> (view as TextInputLayout).run {
                disposables.add(item.value.subscribe { setTextWithoutHintAnimation(item.currentText) })
                // The search starts from the field's current text and uses the item's label.
                editText?.setOnClickListener { store.send(PageAction.OpenStreetAddressScreen(item.currentText, item.label)) }
            }
            is TextFormItem -> (view as TextInputLayout).run {
                disposables.add(bindTextChanges(item))
                // The unchecked cast gives bindErrors the Option<BindableText> element type it
                // takes. Text field errors come from the focus stream, whereas select fields use
                // their helper-text stream.
                @Suppress("UNCHECKED_CAST")
                disposables.add(bindErrors(item.focusStream as Observable<Option<BindableText>>))
            }
            is SelectFormItem -> (view as TextInputLayout).run {
                disposables.add(
                    item.value.subscribe {
                        // Shows the picked option's label, or its value when the label is empty;
                        // for example, label "" and value "GR" shows "GR". With nothing picked,
                        // the text set is null.
                        setTextWithoutHintAnimation(item.currentValue.getOrNull()?.let { it.label.ifEmpty { it.value } })
                    }
                )
                disposables.add(bindErrors(item.helperTextStream))
                editText?.setOnClickListener { store.send(PageAction.PickOption(item.toPayload())) }
            }
            // the picked options, listed; a tap opens the multiple choice
            is MultiSelectFormItem -> (view as TextInputLayout).run {
                disposables.add(
                    item.value.subscribe {
                        setTextWithoutHintAnimation(
                            item.selectedValues.joinToString(", ") { option -> option.label.ifEmpty { option.value } }
                        )
                    }
                )
                // The payload is built at tap time, so it carries the options and selection as
                // they are at that moment. optionsLimitLabel is passed as null.
                editText?.setOnClickListener {
                    store.send(
                        PageAction.PickOption(
                            SelectorPayload.MultiSelectPayload(
                                key = item.key,
                                options = item.options.toList(),
                                selected = item.selectedValues,
                                optionsLimit = item.limit,
                                optionsLimitLabel = null,
                            )
                        )
                    )
                }
            }
            // the code, its number format and the number's error drawn; the number (as the code's mask
            // gives it, once the mask has formatted it) and the focus checked; a tap on the code opens
            // the calling codes, whose pick comes back as a new item
            is PhoneFormItem -> (view as TextInputPhone).run {
                // This wrapper has no delegate and belongs to this binding alone. It is added to
                // the disposables, given to PhoneChangeFunction, and its focusSubject feeds
                // item.bind.
                val focusWrapper = OnFocusChangeListenerWrapper(null)
                disposables.add(focusWrapper)
                // combineLatest starts only after calling codes, formatted values and error
                // messages have each emitted once. After that, each emission runs
                // PhoneChangeFunction with the latest three. subscribe() has no handler because
                // only the side effects matter.
                disposables.add(
                    Observable.combineLatest(item.callingCodes, item.formattedValues, item.errorMessages, PhoneChangeFunction(this, focusWrapper))
                        .subscribe()
                )
                // The watcher is attached per subscription and removed when that subscription is
                // disposed. observeOn posts each change to a later main-thread turn, and map then
                // discards the emitted text and reads phoneNumberValue.
                val numberChanges = Observable.create<String> { emitter ->
                    val watcher = TextChangeWatcher(emitter)
                    editText.addTextChangedListener(watcher)
                    emitter.setCancellable { editText.removeTextChangedListener(watcher) }
                }.observeOn(AndroidSchedulers.mainThread()).map { phoneNumberValue.orEmpty() }
                // The first stream is Observable.empty(), which emits nothing and completes.
                // Number changes go second and focus changes third.
                disposables.add(item.bind(Observable.empty(), numberChanges, focusWrapper.focusSubject))
                setOnCountryCodeClickListener { _: View -> store.send(PageAction.PickOption(item.toPayload())) }
            }
            // a tap on either end opens the date picker for that end; a range ending before it starts shows its error
            is DateRangeFormItem -> (view as DateRangeView).run {
                // Only the error is bound here; the ends' text was set once in createItemView.
                disposables.add(item.errorObservable.subscribe(DateRangeErrorConsumer(this)))
                // Each end sends its own DatePickerType, so one payload builder serves both ends.
                startDate.editText?.setOnClickListener { store.send(PageAction.PickDate(item.toPayload(DatePickerType.DateRangeStart))) }
                endDate.editText?.setOnClickListener { store.send(PageAction.PickDate(item.toPayload(DatePickerType.DateRangeEnd))) }
            }
            is CheckboxFormItem -> (view as CheckBox).run {
                disposables.add(
                    item.bind(
                        Observable.create { emitter ->
                            setOnCheckedChangeListener { _, isChecked -> emitter.onNext(isChecked) }
                            // Disposing the subscription clears the listener, so checks made after
                            // detach reach no emitter.
                            emitter.setCancellable { setOnCheckedChangeListener(null) }
                        }
                    )
                )
            }
            is ParagraphFormItem -> disposables.add(item.text.subscribe { (view as TextView).text = it })
            is HTMLFormItem -> disposables.add(item.value.subscribe { (view as TextView).text = it })
        }
        return disposables
    }

    /**
     * The picker's years run from the item's earliest to its latest date (server dates,
     * yyyy-MM-dd); the picked year, else the latest, is selected.
     */
    private fun YearPickerFormItem.toPayload(): YearPickerPayload {
        // Years are the first four characters of yyyy-MM-dd dates, so dateMax "2030-12-31" gives
        // 2030. The bounds use toInt, while the pick uses toIntOrNull; so with nothing picked, or
        // an unparseable pick, and dateMax 2030, the selected year is 2030.
        val yearMax = dateMax.take(4).toInt()
        return YearPickerPayload(
            key = key,
            title = label,
            yearMin = dateMin.take(4).toInt(),
            yearMax = yearMax,
            selectedYear = optionTextOrEmpty(valueSubject.getValue()).take(4).toIntOrNull() ?: yearMax,
        )
    }

    /**
     * The date sheet's bounds are the item's earliest and latest dates (server dates, yyyy-MM-dd);
     * the picked date, if any, is selected.
     */
    private fun DatePickerFormItem.toPayload(): DatePickerPayload = DatePickerPayload(
        key = key,
        title = label,
        dateMin = ServerFormattedDate(dateMin).toZonedDateTime(),
        dateMax = ServerFormattedDate(dateMax).toZonedDateTime(),
        datePickerType = DatePickerType.Date,
        selectedDate = ServerFormattedDate(optionTextOrEmpty(valueSubject.getValue())).toZonedDateTime(),
    )

    /**
     * The range's end [type] is picked between the item's earliest and latest dates; that end, if
     * picked, is selected.
     */
    private fun DateRangeFormItem.toPayload(type: DatePickerType): DatePickerPayload {
        // The selected end comes from initialValue: DateRangeStart takes start, and any other type
        // takes end. A missing range or end becomes an empty string before parsing.
        val range = initialValue.getOrNull()
        return DatePickerPayload(
            key = key,
            title = label,
            dateMin = ServerFormattedDate(dateMin).toZonedDateTime(),
            dateMax = ServerFormattedDate(dateMax).toZonedDateTime(),
            datePickerType = type,
            selectedDate = ServerFormattedDate((if (type == DatePickerType.DateRangeStart) range?.start else range?.end).orEmpty()).toZonedDateTime(),
        )
    }

    /** The calling codes, listed as countries with their codes; the form's own code (if any) is the default. */
    private fun PhoneFormItem.toPayload(): SelectorPayload = SelectorPayload.SingleSelectPayload.CountryPayload(
        key = key,
        options = allCountries,
        selected = callingCodeSubject.getValue(),
        default = initialCallingCode.takeIf { it.key.isNotEmpty() },
    )

    private fun SelectFormItem.toPayload(): SelectorPayload {
        // Read once, so both payload kinds carry the same pick, with None becoming null.
        val selected = currentValue.getOrNull()
        return when (this) {
            is CountryFormItem -> SelectorPayload.SingleSelectPayload.CountryPayload(
                key = key,
                options = options.toList(),
                selected = selected,
                default = selected,
            )
            else -> SelectorPayload.SingleSelectPayload.SinglePayload(
                key = key,
                options = options.toList(),
                selected = selected,
                title = optionsTitle.ifEmpty { label },
            )
        }
    }
}
