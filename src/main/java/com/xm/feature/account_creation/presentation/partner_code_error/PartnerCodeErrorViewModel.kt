/*
 * Narrows the shared AccountCreationStore to its partnerCodeError slice and exposes it as a
 * coroutine Flow of button state for the screen. Screen actions travel the other way, each wrapped
 * in RegisterWithNoPartnerCode. The view store's subscription lives until onCleared disposes it.
 */
package com.xm.feature.account_creation.presentation.partner_code_error

import androidx.lifecycle.ViewModel
import com.trading.common.ui.buttons.ButtonState
import com.trading.core.tka.state.ApiCallState
import com.xm.feature.account_creation.AccountCreationStore
import com.xm.feature.account_creation.domain.AccountCreationAction
import com.xm.feature.account_creation.domain.AccountCreationState
import com.xm.feature.account_creation.domain.PartnerCodeErrorAction
import java.util.Optional
import com.xm.tka.ui.OptionalViewStore
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.BackpressureStrategy
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow

@HiltViewModel
class PartnerCodeErrorViewModel @Inject constructor(
    private val store: AccountCreationStore
) : ViewModel() {

    /**
     * When partnerCodeError is null, the state projection yields an empty Optional.
     */
    private val viewStore = OptionalViewStore.create(
        store.scope(
            { state: AccountCreationState -> Optional.ofNullable(state.partnerCodeError) },
            { action: PartnerCodeErrorAction -> AccountCreationAction.RegisterWithNoPartnerCode(action) },
        )
    )

    val viewState: Flow<RegisterNoPartnerCodeViewState> = viewStore.states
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

    /**
     * The screen's buttons: close, change the code, send without it.
     */
    fun submitAction(action: PartnerCodeErrorAction) = viewStore.send(action)

    override fun onCleared() {
        // Disposing releases the view store's subscription to the shared store.
        viewStore.viewDisposable.dispose()
        super.onCleared()
    }
}
