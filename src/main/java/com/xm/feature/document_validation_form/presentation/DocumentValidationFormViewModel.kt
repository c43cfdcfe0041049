/*
 * Exposes a document validation form Store to the UI and turns its state changes into one-shot
 * navigation events. Creating the view model sends Start, and clearing it sends Stop. The events
 * flow watches four projections of the state stream and emits remote form, error, exit bottom
 * sheet or close events. The companion turns the assisted factory into a ViewModelProvider.Factory
 * that supplies the store.
 */
package com.xm.feature.document_validation_form.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.trading.core.coroutines.ofNullable
import com.trading.core.coroutines.optional
import com.trading.core.tka.state.ApiCallState
import com.trading.feature.remoteform.domain.FormResponse
import com.xm.feature.document_validation_form.domain.DocumentValidationFormAction
import com.xm.feature.document_validation_form.domain.DocumentValidationFormState
import com.xm.tka.Store
import com.xm.tka.ui.ViewStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow

internal class DocumentValidationFormViewModel @AssistedInject constructor(
    @Assisted store: Store<DocumentValidationFormState, DocumentValidationFormAction>,
) : ViewModel() {

    val viewStore = ViewStore.create(store)

    /**
     * Property initializers and init blocks run in declaration order, so Start is sent before the
     * events flow below is built and begins collecting.
     */
    init {
        viewStore.send(DocumentValidationFormAction.Start)
    }

    /**
     * produceIn starts collecting in viewModelScope at once and buffers events in a channel,
     * whether or not the UI is subscribed. receiveAsFlow gives each event to only one collector,
     * and the work is cancelled with the scope.
     */
    val events = channelFlow<DocumentValidationFormEvent> {
        launch {
            merge(
                viewStore.changes
                    .asFlow()
                    .optional { (it.fetchApiCallState as? ApiCallState.Succeeded<FormResponse>) }
                    .onEach { send(DocumentValidationFormEvent.ToRemoteForm) },
                viewStore.changes
                    .asFlow()
                    .optional { it.fetchApiCallState.asFailed }
                    .onEach { send(DocumentValidationFormEvent.ShowError) },
                viewStore.changes
                    .asFlow()
                    .optional { it.bottomSheetState }
                    .onEach { send(DocumentValidationFormEvent.ToExitBottomSheet) },
                viewStore.changes
                    .asFlow()
                    .ofNullable { it.formState }
                    .onEach { trySend(DocumentValidationFormEvent.Close) },
            ).collect()
        }
    }
        .produceIn(viewModelScope)
        .receiveAsFlow()

    override fun onCleared() {
        viewStore.send(DocumentValidationFormAction.Stop)
        super.onCleared()
    }

    @AssistedFactory
    interface Factory {
        fun create(store: Store<DocumentValidationFormState, DocumentValidationFormAction>): DocumentValidationFormViewModel
    }

    companion object {
        fun provideFactory(
            factory: Factory,
            store: Store<DocumentValidationFormState, DocumentValidationFormAction>,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(store) as T
        }
    }
}
