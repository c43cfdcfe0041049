/*
 * Turns the MFA settings state into what the authenticator screen needs: a button state and
 * one-shot navigation or error events. User actions go straight to MfaSettings. The Enable request
 * sent by onContinueClick comes back through settings.state, where it drives both the loading
 * button and the events.
 */
package com.xm.feature.authentication.presentation.mfa.authenticator

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.trading.common.authentication.entity.MfaToggleResponse
import com.trading.common.ui.buttons.ButtonState
import com.trading.core.compass.AsyncResult
import com.trading.core.coroutines.optional
import com.trading.model.MfaType
import com.xm.feature.authentication.domain.MfaSettings
import com.xm.feature.authentication.domain.MfaSettingsAction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class AuthenticatorViewModel @Inject constructor(
    private val settings: MfaSettings,
) : ViewModel() {

    /**
     * The button shows Loading only while the enable call is in flight. Success and failure both
     * return it to Enabled. Before the first collector it is Enabled, and Lazily keeps the
     * upstream collected from the first subscription until viewModelScope ends.
     */
    val state: StateFlow<ButtonState> =
        settings.state
            .map {
                if (it.enableApiCall is AsyncResult.Loading) {
                    ButtonState.Loading
                } else {
                    ButtonState.Enabled
                }
            }
            .stateIn(viewModelScope, SharingStarted.Lazily, ButtonState.Enabled)

    // One-shot events, delivered through a channel so each is consumed once
    val events: Flow<AuthenticatorEvent> =
        channelFlow {
            launch {
                // Only a success whose data is MfaToggleResponse.WithSecretCode leads to the
                // enter-code event. Other success data makes the lambda return null.
                val enableSuccess =
                    settings
                        .state
                        .optional { it.enableApiCall.asSuccess?.data as? MfaToggleResponse.WithSecretCode }
                val enableFailure =
                    settings
                        .state
                        .optional { it.enableApiCall.asFailure }

                // merge collects both streams concurrently. collect() only drives the onEach sends
                // into the channel.
                merge(
                    enableSuccess.onEach { trySend(AuthenticatorEvent.ToEnterCode(it.secretCode.value)) },
                    enableFailure.onEach { trySend(AuthenticatorEvent.ShowError) },
                ).collect()
            }
        }.produceIn(viewModelScope).receiveAsFlow()

    /**
     * Actions of the screen (Stop when it leaves) go to the MFA settings.
     */
    fun onAction(action: MfaSettingsAction) = settings.send(action)

    /**
     * Continue turns authenticator-app MFA on; its secret code leads to the enter-code screen.
     */
    fun onContinueClick() = settings.send(MfaSettingsAction.Enable(MfaType.APPLICATION))
}
