package com.xm.feature.authentication.presentation.mfa.infoscreen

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
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
internal class InfoViewModel @Inject constructor(
    private val settings: MfaSettings
) : ViewModel() {

    private val eventChannel = Channel<InfoEvent>(Channel.BUFFERED)

    val state = settings.state
        .map {
            // Only an in-flight toggle request disables the button; success and failure both
            // re-enable it.
            if (it.enableApiCall is AsyncResult.Loading) ButtonState.Loading else ButtonState.Enabled
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ButtonState.Enabled)

    /**
     * produceIn starts the navigation producer in viewModelScope at construction, so its events
     * are buffered until the UI collects.
     */
    val events = merge(
        handleNavEvents().produceIn(viewModelScope).receiveAsFlow(),
        eventChannel.receiveAsFlow()
    )

    // Emits navigation or error events once the MFA toggle request completes.
    private fun handleNavEvents(): Flow<InfoEvent> = channelFlow {
        launch {
            // trySend never suspends; if the channel buffer is full, the event is dropped.
            merge(
                settings.state
                    .optional { it.enableApiCall.asSuccess?.data as? MfaToggleResponse.Empty }
                    .onEach { trySend(InfoEvent.ToVerification) },
                settings.state
                    .optional { it.enableApiCall.asFailure }
                    .onEach { trySend(InfoEvent.ShowError) }
            ).collect()
        }
    }

    /**
     * Actions of the screen (Stop when it leaves) go to the MFA settings.
     */
    fun onAction(action: MfaSettingsAction) = settings.send(action)

    /**
     * The authenticator app first shows where to get one (security-code screens); any other type
     * is turned on at once and goes to verification when that succeeds.
     */
    fun onContinueClick(type: MfaType) {
        when (type) {
            MfaType.APPLICATION -> eventChannel.trySend(InfoEvent.ToSecurityCode)
            else -> settings.send(MfaSettingsAction.Enable(type))
        }
    }
}
