/*
 * Holds the selection state of a form field's options screen and reports each change as an Event
 * on output. The constructor turns the argument options into FormOptionUM rows, and init posts one
 * populate output. Later taps through onItemClick or onChipSelected change those rows in place and
 * post a result output. Single args allow one checked row, Multi args allow several up to
 * maxLength, and Empty args ignore taps.
 */
package com.xm.webapp.ui.viewmodels

import android.app.Application
import com.trading.core.streams.Event
import com.xm.webTrader.models.external.remoteform.FormItem
import com.xm.webapp.activities.SelectOptionsArgs
import com.xm.webapp.ui.presenters.AdapterClickPresenter
import com.xm.webapp.ui.uimodels.FormOptionUM
import com.xm.webapp.views.custom.ChipsView
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel(assistedFactory = FormSelectOptionScreenVM.Factory::class)
class FormSelectOptionScreenVM @AssistedInject constructor(
    application: Application,
    @Assisted val selectOptionsArgs: SelectOptionsArgs,
) : VM<FormSelectOptionScreenVM.Input, FormSelectOptionScreenVM.Output>(application),
    AdapterClickPresenter,
    ChipsView.Presenter {

    /**
     * Rows keep the argument order, so a row's index matches its position in
     * selectOptionsArgs.options. A row starts checked when selectedOptions contains the option,
     * and null selectedOptions leaves every row unchecked.
     */
    val options: ArrayList<FormOptionUM> =
        selectOptionsArgs.options.mapIndexedTo(ArrayList()) { index, option ->
            FormOptionUM(
                option.getLabel(),
                index,
                selectOptionsArgs.selectedOptions.orEmpty().contains(option),
            )
        }

    init {
        // The first checked row sets the scroll position. With none checked, indexOfFirst gives
        // -1, which takeIf maps to 0; checked rows at 2 and 5 give 2.
        val selectedIndex = options.indexOfFirst { it.checked }.takeIf { it > 0 } ?: 0

        val initialOutput: Output =
            when (selectOptionsArgs) {
                is SelectOptionsArgs.Single -> {
                    // Only a questionnaire Single gets the description; Multi and Empty always
                    // populate a plain adapter.
                    if (selectOptionsArgs.isQuestionnaire) {
                        Output.PopulateQuestionnaire(
                            options = options,
                            presenter = this,
                            scrollToPosition = selectedIndex,
                            description = selectOptionsArgs.description,
                        )
                    } else {
                        Output.PopulateAdapter(
                            options = options,
                            presenter = this,
                            scrollToPosition = selectedIndex,
                        )
                    }
                }

                is SelectOptionsArgs.Multi,
                SelectOptionsArgs.Empty,
                -> Output.PopulateAdapter(
                    options = options,
                    presenter = this,
                    scrollToPosition = selectedIndex,
                )
            }

        output.value = Event(initialOutput)
    }

    override fun onItemClick(position: Int) {
        when (selectOptionsArgs) {
            is SelectOptionsArgs.Single -> {
                // A required single choice cannot be deselected
                if (selectOptionsArgs.isRequired && options[position].checked) return
                // Clearing every row before toggling keeps at most one row checked. Tapping the
                // checked row of an optional field leaves none checked, so indexOfFirst gives -1
                // and getOrNull yields a null option.
                val isChecked = options[position].checked
                options.forEach { it.applySelection(false) }
                options[position].applySelection(!isChecked)
                output.value = Event(
                    Output.SetSelectedSingleOptionToResult(
                        fieldKey = selectOptionsArgs.fieldKey,
                        option = selectOptionsArgs.options.getOrNull(
                            options.indexOfFirst { it.checked },
                        ),
                    ),
                )
            }

            is SelectOptionsArgs.Multi -> {
                val maxLength = selectOptionsArgs.maxLength
                val selectedCount = options.count { it.checked }
                val isChecked = options[position].checked
                // A maxLength of zero or less means no limit. With maxLength 3 and three rows
                // checked, tapping an unchecked row only posts MaximumSelectedNumberReached, while
                // tapping a checked row still unchecks it.
                if (!isChecked && maxLength > 0 && selectedCount == maxLength) {
                    output.value = Event(Output.MaximumSelectedNumberReached)
                } else {
                    options[position].applySelection(!isChecked)
                    publishMultiSelection()
                }
            }

            SelectOptionsArgs.Empty -> Unit
        }
    }

    fun publishMultiSelection() {
        val fieldKey = selectOptionsArgs.fieldKey
        // Rows are matched to argument options by label text, and the result keeps the argument
        // order.
        val selectedOptions = selectOptionsArgs.options.filter { option ->
            options.any { option.getLabel() == it.text && it.checked }
        }
        output.value = Event(
            Output.SetSelectedMultiOptionToResult(
                fieldKey = fieldKey,
                options = selectedOptions,
                maxLength = (selectOptionsArgs as SelectOptionsArgs.Multi).maxLength,
            ),
        )
    }

    override fun onChipSelected(title: String) {
        // Unchecks the first row whose text equals the chip title, then republishes. An unknown
        // title republishes the unchanged selection.
        options.firstOrNull { it.text == title }?.applySelection(false)
        publishMultiSelection()
    }

    @AssistedFactory
    interface Factory {
        fun create(selectOptionsArgs: SelectOptionsArgs): FormSelectOptionScreenVM
    }

    sealed class Input : VMInput

    sealed class Output : VMOutput {
        data object MaximumSelectedNumberReached : Output()

        /**
         * The options passed here are the VM's own list, not a copy, so later applySelection calls
         * change the rows this output carries.
         */
        data class PopulateAdapter(
            val options: MutableList<FormOptionUM>,
            val presenter: AdapterClickPresenter,
            val scrollToPosition: Int,
        ) : Output()

        data class PopulateQuestionnaire(
            val options: MutableList<FormOptionUM>,
            val presenter: AdapterClickPresenter,
            val scrollToPosition: Int,
            val description: String?,
        ) : Output()

        data class SetSelectedMultiOptionToResult(
            val fieldKey: String,
            val options: List<FormItem.Field.Option>?,
            val maxLength: Int,
        ) : Output()

        data class SetSelectedSingleOptionToResult(
            val fieldKey: String,
            val option: FormItem.Field.Option?,
        ) : Output()
    }
}
