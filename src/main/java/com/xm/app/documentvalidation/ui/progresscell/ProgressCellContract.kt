/*
 * Declares the MVVM contract for one upload progress cell. The view sends events to upload a file,
 * show it, delete, cancel or confirm a delete. The cell renders four states, and two one-shot
 * effects open a preview or ask for delete confirmation. A view model feeds the StateTransitions
 * to its state machine. Transitions carry raw results such as a file and a timestamp, while the
 * Uploaded state adds the display message built from them.
 */
package com.xm.app.documentvalidation.ui.progresscell

import com.trading.core.ui.databinding.BindableText
import com.trading.core.ui.mvvm.MVVM
import com.trading.core.util.FileResult
import com.trading.core.util.SelectedFile

interface ProgressCellContract {
    interface ViewModel : MVVM.ViewModel<Event, State, Effect>

    interface BindingModel : MVVM.BindingModel<State>
    interface View : MVVM.View<ViewModel, BindingModel, Effect>

    sealed class Event : MVVM.Event {
        data class Upload(val result: FileResult) : Event()
        object Show : Event()
        object Delete : Event()
        object Cancel : Event()
        object DeleteConfirmation : Event()
    }

    sealed class State : MVVM.State {
        /**
         * The progress value is written straight into the binding model's progress field.
         */
        data class Uploading(val progress: Int) : State()
        data class Uploaded(
            val selectedFile: SelectedFile,
            val timestamp: Long,
            val message: BindableText.FromString,
        ) : State() {
            override fun toString(): String {
                return "Uploaded(selectedFile=$selectedFile, timestamp=$timestamp, message=$message)"
            }
        }

        /**
         * The state accepts any BindableText, while the Failed transition carries only a
         * resource-based one.
         */
        data class Failed(val errorMessage: BindableText) : State()
        object Empty : State()
    }

    sealed class Effect : MVVM.Effect {
        data class OpenPreview(val selectedFile: SelectedFile) : Effect()
        /**
         * The confirmation text is a string resource, resolved by whoever shows it.
         */
        data class DeleteConfirmation(val message: BindableText.FromRes) : Effect()
    }

    sealed class StateTransition : MVVM.StateTransition {
        data class Loading(val progress: Int) : StateTransition()
        data class Uploaded(val selectedFile: SelectedFile, val timestamp: Long) : StateTransition()
        data class Failed(val message: BindableText.FromRes) : StateTransition()
        object Show : StateTransition()
        object Delete : StateTransition()
        object Canceled : StateTransition()
    }
}
