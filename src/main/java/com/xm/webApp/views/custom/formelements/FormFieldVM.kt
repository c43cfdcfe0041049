package com.xm.webapp.views.custom.formelements

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.trading.core.streams.Event
import com.xm.webTrader.models.external.remoteform.FormItem.Field
import com.xm.webTrader.models.external.remoteform.ValidationResult
import com.xm.webTrader.models.external.remoteform.Visibility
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

    /** The field is shown (the last Show or Hide). */
    private var isVisible = true

    /** The field's latest validation result (from its valid stream); null before the first. */
    private var lastValidation: ValidationResult<T>? = null

    /** The view's inputs (e.g. RequestInfo from the info icon). */
    val inputChannel = Channel<Input> { handleInput(it) }

    /** Focus changes of the field's input: losing focus validates it. */
    val channeledStateFocusable = Channel<Boolean> { hasFocus ->
        if (!hasFocus) handleInput(Input.OnFocusLost(field.value?.toString().orEmpty(), isVisible))
    }

    /** Text typed into the field. */
    val channeledStateTextInputChanged = Channel<String?> { handleInput(Input.OnTextChanged(it.orEmpty())) }

    /** The field's check box or switch. */
    val channeledStateOnCheckedChangeListener = Channel<Boolean> { handleInput(Input.OnCheckedChanged(it)) }

    /**
     * Follows the field's streams: its conditional visibility shows or hides the view, and its
     * validation results are kept for the next focus loss or done; combined with the visibility,
     * they validate the field as its value changes (a typed text, a picked option), an error
     * showing only once the field has been valid (ValidationCombiner).
     */
    fun subscribe() {
        (field.config.visibility as? Visibility.Conditional)?.let { conditional ->
            disposables.add(conditional.show.subscribe { shown -> handleInput(if (shown) Input.Show else Input.Hide) })
        }
        disposables.add(
            field.valid.doOnNext { result -> lastValidation = result }
                .scan<ValidationResult<*>>(ValidationResult.Init(null), ValidationCombiner)
                .map { result -> isVisible to result }
                .subscribe(ValidationConsumer(this))
        )
    }

    fun handleInput(input: Input) {
        // The text carried by OnFocusLost and OnDone is never read. Validation uses the field's
        // current result together with visibility.
        when (input) {
            Input.Show -> {
                isVisible = true
                outputEvents.value = Event(Output.Visibility(View.VISIBLE))
            }
            Input.Hide -> {
                isVisible = false
                outputEvents.value = Event(Output.Visibility(View.GONE))
            }
            // Nothing happens when no presenter was given.
            Input.RequestInfo -> presenter?.updateField(field.key)
            is Input.OnFocusLost -> handleValidation(Pair(input.isVisible, lastValidation))
            is Input.OnDone -> handleValidation(Pair(input.isVisible, lastValidation))
            is Input.OnTextChanged -> field.setValue(input.textInput as T)
            is Input.OnCheckedChanged -> field.setValue(input.checked as T)
        }
    }

    /**
     * pair.first is visibility. An untouched (Init, or no result yet) field is enabled only when
     * hidden. Valid enables and clears the error, and Invalid disables and shows its message.
     */
    fun handleValidation(pair: Pair<Boolean, ValidationResult<*>?>) {
        when (val validation = pair.second) {
            null, is ValidationResult.Init -> enabledState.value = !pair.first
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
        object RequestInfo : Input()
        data class OnFocusLost(val textInput: String, val isVisible: Boolean) : Input()
        data class OnTextChanged(val textInput: String) : Input()
        data class OnDone(val textInput: String, val isVisible: Boolean) : Input()
        object Show : Input()
        object Hide : Input()
        data class OnCheckedChanged(val checked: Boolean) : Input()
    }

    /** Hands each event sent by a view to the view model. */
    class Channel<E>(private val onEvent: (E) -> Unit) {
        fun sendEvent(event: E) = onEvent(event)
    }

    sealed class Output : VMOutput {
        data class ErrorMessage(val message: String) : Output()
        object ClearErrorMessage : Output()
        data class Visibility(val visibility: Int) : Output()
        data class Enable(val enable: Boolean) : Output()
    }
}
