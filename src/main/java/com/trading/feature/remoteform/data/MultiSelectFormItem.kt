/*
 * Holds the selection of a form item that allows several options, validates it reactively and
 * turns it into a key plus option keys for submission. The selection lives in valuesSubject, and
 * each change flows through the validation helper into value, the enabled stream and keyValue.
 * Visibility is a separate subject combined with validation to decide enablement. setOptions and
 * removeOption rewrite the selection in place, while resetToPrefilled and withInitialValue return
 * new instances.
 */
package com.trading.feature.remoteform.data

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.Validated
import com.trading.core.rx.ValueSubject
import com.trading.core.ui.databinding.BindableText
import com.trading.feature.remoteform.data.entity.RemoteFormElement
import com.xm.webapp.R
import io.reactivex.rxjava3.core.Observable

open class MultiSelectFormItem(
    override val key: String,
    val initialValue: List<RemoteFormElement.SelectOption>,
    val prefilledValue: List<RemoteFormElement.SelectOption>,
    val allowEmpty: Boolean = true,
    override val isRequired: IsRequired,
    val label: String,
    val placeholder: String = "",
    val optionsTitle: String = "",
    val options: MutableList<RemoteFormElement.SelectOption>,
    val limit: Int,
    override val weight: Grid,
    override val visibilityDependency: FormDependency.VisibilityDependency?,
    visible: Boolean = visibilityDependency == null,
    override val optionsDependency: FormDependency.OptionsDependency?,
    val tooltips: Tooltips,
) : PageItem, HasOptionsDependency, PageItemWithPrefilled<List<RemoteFormElement.SelectOption>>, HasKeyValuePair, HasTooltips, HasValidation,
    MaybeRequiredPageItem {

    /**
     * Starts from visible, which is true by default only when no visibility dependency controls
     * the item.
     */
    private val visibleSubject = ValueSubject.of(visible)
    private val visibleObservable = visibleSubject.hide()
    private val valuesSubject = ValueSubject.of(initialValue)

    /**
     * Checks each selection only for emptiness: an empty list is a RequiredError when required and
     * valid otherwise, and any non-empty list is valid because no extra validation function is
     * passed.
     */
    private val validatedValueHelper = ValidatedValueHelper(
        valuesSubject.map { options ->
            PageItem.createValidation<List<RemoteFormElement.SelectOption>>({ it.isEmpty() }, isRequired, null)
                .invoke(options)
        },
    )
    override val value = validatedValueHelper.validatedValueStream.hide()

    /**
     * Reads the latest validation result synchronously with blockingFirst. Selected options with
     * keys a and b give Some(key to [a, b]); an invalid selection, or an empty one that is valid
     * because not required, gives None.
     */
    override val keyValue: Option<Pair<String, List<String>>>
        get() = when (val validatedValue = validatedValueHelper.validatedValueStream.blockingFirst()) {
            is Validated.Valid -> {
                val selectedOptions = validatedValue.value
                if (selectedOptions.isNotEmpty()) {
                    Some(key to selectedOptions.map { it.key })
                } else {
                    None
                }
            }
            is Validated.Invalid -> None
        }

    /**
     * Emits true while the item is hidden or its selection validates, so a hidden required item
     * still reports enabled.
     */
    private val enabledObservable = PageItem.makeShouldEnableButton(visibleObservable, validatedValueHelper.validatedValueStream)
    override fun observeEnabled(): Observable<Boolean> = enabledObservable

    val selectedValues: List<RemoteFormElement.SelectOption>
        get() = valuesSubject.getValue()

    /**
     * The setter pushes into the subject, so observeVisible subscribers and the enabled stream see
     * the change.
     */
    override var isVisible: Boolean
        get() = visibleSubject.getValue()
        set(value) {
            visibleSubject.setValue(value)
        }

    override fun observeVisible(): Observable<Boolean> = visibleObservable

    /**
     * Holds the required-field error written by refreshError and starts with no error.
     */
    private val errorSubject = ValueSubject.of<Option<BindableText>>(None)
    private val errorObservable = errorSubject.hide()

    /**
     * Passes the message to the validation helper, not to errorSubject.
     */
    override fun setErrorMessage(error: String) {
        validatedValueHelper.setErrorMessage(error)
    }

    /**
     * Only an item with no initial selection but a non-empty prefilled list is replaced, by a copy
     * starting from the prefilled list; otherwise the same instance comes back.
     */
    override fun resetToPrefilled(): PageItemWithPrefilled<List<RemoteFormElement.SelectOption>> = if (initialValue.isEmpty() && prefilledValue.isNotEmpty()) {
        updateInitialValue(initialValue = prefilledValue)
    } else {
        this
    }

    /**
     * Replaces the offered options in the shared list, so copies made by updateInitialValue, which
     * hold the same list, see the new options too.
     */
    override fun setOptions(options: List<RemoteFormElement.SelectOption>) {
        this.options.clear()
        this.options.addAll(options)

        val currentSelectedValues = selectedValues.takeIf {
            it.isNotEmpty()
        }

        if (currentSelectedValues != null) {
            // keep only the selected options that are still offered and not disabled
            val currentlySelectedOptions = options.filter { option ->
                currentSelectedValues.map {
                    it.key
                }.contains(element = option.key) && !option.disabled
            }
            // Example: with a and b selected and new options a (disabled) and c, the selection
            // becomes empty and refreshError sets the required error. The kept options follow the
            // order of the new list.
            valuesSubject.onNext(currentlySelectedOptions)
            refreshError()
        } else {
            // Nothing was selected, so the selection stays empty and the error state is left
            // unchanged.
            valuesSubject.onNext(emptyList())
        }
    }

    /**
     * A copy that starts from the given selection (what the selector returned).
     */
    fun withInitialValue(initialValue: List<RemoteFormElement.SelectOption>): MultiSelectFormItem =
        updateInitialValue(initialValue = initialValue)

    /**
     * Drops every selected option with that key; an unknown key re-emits the same selection and
     * still refreshes the error.
     */
    fun removeOption(itemKey: String) {
        val newList = selectedValues.toMutableList()
        newList.removeIf { it.key == itemKey }
        valuesSubject.onNext(newList)
        refreshError()
    }

    /**
     * Sets the required error whenever the selection is empty, regardless of isRequired.
     */
    fun refreshError() {
        errorSubject.onNext(
            if (selectedValues.isEmpty()) {
                // error text shown when nothing is selected
                Some(BindableText.ofResId(R.string.form_field_required))
            } else {
                None
            },
        )
    }

    companion object {
        /**
         * Rebuilds the item with every field carried over, the current visibility as its starting
         * visibility and the same options list instance; selection and error state start fresh
         * from the given initial value.
         */
        private fun MultiSelectFormItem.updateInitialValue(
            initialValue: List<RemoteFormElement.SelectOption>,
        ): MultiSelectFormItem = MultiSelectFormItem(
            key = key,
            initialValue = initialValue,
            prefilledValue = prefilledValue,
            allowEmpty = allowEmpty,
            isRequired = isRequired,
            label = label,
            placeholder = placeholder,
            optionsTitle = optionsTitle,
            options = options,
            limit = limit,
            weight = weight,
            visibilityDependency = visibilityDependency,
            visible = isVisible,
            optionsDependency = optionsDependency,
            tooltips = tooltips,
        )
    }
}
