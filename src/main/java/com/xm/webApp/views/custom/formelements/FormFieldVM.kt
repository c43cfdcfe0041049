package com.xm.webapp.views.custom.formelements

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.trading.core.streams.Event
import com.xm.webTrader.models.external.remoteform.FormItem.Field
import com.xm.webTrader.models.external.remoteform.ValidationResult
import com.xm.webapp.fragment.FieldPresenter
import com.xm.webapp.ui.viewmodels.VMInput
import com.xm.webapp.ui.viewmodels.VMOutput
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * View model for one remote-form field. It turns view inputs into one-shot output events and keeps
 * an enabled flag.
 */
class FormFieldVM<T : Any>(
    val field: Field<T>,
    private val presenter: FieldPresenter?
) {
    val outputEvents = MutableLiveData<Event<Output>>()
    private val enabledState = MutableLiveData(false)

    /**
     * This is the same MutableLiveData object as enabledState, not a read-only view, so writes
     * through it change the enabled state.
     */
    val enabledAlias = enabledState

    val disposables = CompositeDisposable()

    fun handleInput(input: Input) {
        // The text carried by OnFocusLost and OnDone is never read. Validation uses the field's
        // current result together with visibility.
        when (input) {
            Input.Show -> outputEvents.value = Event(Output.Visibility(View.VISIBLE))
            Input.Hide -> outputEvents.value = Event(Output.Visibility(View.GONE))
            // Nothing happens when no presenter was given.
            Input.InfoButtonClicked -> presenter?.updateField(field.key)
            is Input.OnFocusLost -> handleValidation(Pair(input.isVisible, field.valid.value))
            is Input.OnDone -> handleValidation(Pair(input.isVisible, field.valid.value))
            is Input.OnTextChanged -> field.value = input.textInput as T
            is Input.OnCheckedChanged -> field.value = input.checked as T
        }
    }

    /**
     * pair.first is visibility. An untouched (Init) field is enabled only when hidden. Valid
     * enables and clears the error, and Invalid disables and shows its message.
     */
    fun handleValidation(pair: Pair<Boolean, ValidationResult<*>>) {
        when (val validation = pair.second) {
            is ValidationResult.Init -> enabledState.value = !pair.first
            is ValidationResult.Valid -> {
                enabledState.value = true
                outputEvents.value = Event(Output.ClearErrorMessage)
            }
            is ValidationResult.Invalid -> {
                enabledState.value = false
                outputEvents.value = Event(Output.ErrorMessage(validation.message))
            }
        }
    }

    sealed class Input : VMInput {
        internal object InfoButtonClicked: Input()
        data class OnFocusLost(val textInput: String, val isVisible: Boolean) : Input()
        data class OnTextChanged(val textInput: String) : Input()
        data class OnDone(val textInput: String, val isVisible: Boolean) : Input()
        object Show : Input()
        object Hide : Input()
        data class OnCheckedChanged(val checked: Boolean) : Input()
    }

    sealed class Output : VMOutput {
        data class ErrorMessage(val message: String) : Output()
        object ClearErrorMessage : Output()
        data class Visibility(val visibility: Int) : Output()
        data class Enable(val enable: Boolean) : Output()
    }
}
