/*
 * Connects a form field view to its optional view model and relays the model's outputs to the
 * view. subscribe() registers an output observer on the model and then starts the model's own
 * streams. Each output is routed by type to one of the four callbacks. unsubscribe() disposes the
 * model's subscriptions and detaches the observer. The observer is kept in a file-level map keyed
 * by the view instance, so the one removed is the same one that was added.
 */
package com.xm.webapp.views.custom.formelements

import com.trading.core.streams.EventObserver
import java.util.IdentityHashMap

/**
 * Identity keys give each view instance its own entry even if it overrides equals. Entries are
 * removed only by unsubscribe() when viewModel is non-null.
 */
private val outputObservers = IdentityHashMap<FormView<*>, EventObserver<FormFieldVM.Output>>()

interface FormView<T : Any> : FormItem {

    val viewModel: FormFieldVM<T>?

    override fun setItemVisible(visible: Boolean) {
        viewModel?.also { vm ->
            if(visible) {
                vm.handleInput(FormFieldVM.Input.Show)
            } else {
                vm.handleInput(FormFieldVM.Input.Hide)
            }
        }
    }

    val outputObserver: EventObserver<FormFieldVM.Output>
        get() = outputObservers.getOrPut(this) { object : EventObserver<FormFieldVM.Output>() {
            override fun onEventUnhandled(content: FormFieldVM.Output) {
                when (content) {
                    is FormFieldVM.Output.ErrorMessage -> showErrorMessage(content)
                    is FormFieldVM.Output.ClearErrorMessage -> clearErrorMessage(content)
                    is FormFieldVM.Output.Visibility -> onVisibilityChanged(content)
                    is FormFieldVM.Output.Enable -> onEnableChanged(content)
                }
            }
        } }

    fun subscribe() {
        viewModel?.also { vm ->
            vm.outputEvents?.observeForever(outputObserver)

            // Combines the field's visibility and validation streams inside the view model
            vm.subscribe()
        }
    }

    fun showErrorMessage(output: FormFieldVM.Output.ErrorMessage)
    fun clearErrorMessage(output: FormFieldVM.Output.ClearErrorMessage)
    fun onVisibilityChanged(output: FormFieldVM.Output.Visibility)
    fun onEnableChanged(output: FormFieldVM.Output.Enable) { }

    fun unsubscribe() {
        viewModel?.also { vm ->
            vm.disposables.dispose()
            vm.outputEvents?.removeObserver(outputObserver)
            // Removing the entry means a later subscribe() creates a new observer.
            outputObservers.remove(this)
        }
    }
}
