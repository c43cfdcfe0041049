package com.xm.feature.account_creation.presentation.partner_code_error

import androidx.lifecycle.ViewModel
import com.trading.common.ui.buttons.ButtonState
import com.trading.core.tka.state.ApiCallState
import com.xm.tka.Store
import com.xm.tka.ui.OptionalViewStore
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.BackpressureStrategy
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow

@HiltViewModel
class PartnerCodeErrorViewModel @Inject constructor(
    store: Store
) : ViewModel() {

    private val viewStore: OptionalViewStore = OptionalViewStore.create(store)

    /**
     * Loading only while registerWithNoCodeState is InFlight; any other state, including a failed
     * call, re-enables the buttons. The Rx stream is buffered, not dropped, when turned into a
     * Flow.
     */
    val viewState: Flow<RegisterNoPartnerCodeViewState> = viewStore.changes
        .map {
            RegisterNoPartnerCodeViewState(
                loadingButtonState = if (it.registerWithNoCodeState is ApiCallState.InFlight) {
                    ButtonState.Loading
                } else {
                    ButtonState.Enabled
                }
            )
        }
        .toFlowable(BackpressureStrategy.BUFFER)
        .asFlow()
}
