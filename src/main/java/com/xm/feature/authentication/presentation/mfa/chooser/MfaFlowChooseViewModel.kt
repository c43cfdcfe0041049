/*
 * Turns the shared mfaSettings state into the MFA chooser screen's data: chooser content, a
 * loading flag and one-shot error events. Content and loading are StateFlows that start on first
 * collection and live in viewModelScope. Disable requests go to mfaSettings as actions, and their
 * results come back only through that same state stream.
 */
package com.xm.feature.authentication.presentation.mfa.chooser

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.trading.common.net.NetworkError
import com.trading.common.net.error.StepUpError
import com.trading.core.compass.AsyncResult
import com.trading.core.coroutines.optional
import com.xm.contract.feature_authentication.model.MfaPreferences
import com.trading.model.MfaType
import com.xm.feature.authentication.domain.MfaSettings
import com.xm.feature.authentication.domain.MfaSettingsAction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class MfaFlowChooseViewModel @Inject constructor(
    private val mfaSettings: MfaSettings,
) : ViewModel() {

    /**
     * Only successful settings loads update this, so during loading or after a failure the last
     * value stays. Email is offered when settings are enabled or email is already on: false plus
     * enabled email gives true.
     */
    val state = mfaSettings
        .state
        .mapNotNull { it.mfaSettingsApiCall.asSuccess?.data }
        .map { (preferences, areMfaSettingsEnabled) -> MfaFlowChooserState(mfaPreferences = preferences, isEmailMfaAvailable = areMfaSettingsEnabled || preferences.email.isEnabled) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = MfaFlowChooserState(
                mfaPreferences = MfaPreferences(),
                isEmailMfaAvailable = false
            )
        )

    /**
     * True while the settings fetch or a disable request is in flight.
     */
    val isLoading = mfaSettings
        .state
        .map { it.mfaSettingsApiCall is AsyncResult.Loading || it.disableApiCall is AsyncResult.Loading }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = false
        )

    /**
     * produceIn starts collecting at once and buffers events in a channel, so each event is
     * delivered one time, and consumeAsFlow allows a single collector.
     */
    val events = channelFlow {
        launch {
            merge(
                mfaSettings
                    .state
                    .optional { it.disableApiCall.asFailure }
                    .onEach { event ->
                        val reason = (event.exception as? NetworkError.ClientError)?.reason
                        // Any disable failure shows an error unless it is a client error whose
                        // reason is StepUpRequired.
                        if (reason == null || reason !is StepUpError.StepUpRequired) {
                            trySend(MfaFLowChooserEvent.ShowError)
                        }
                    }
            ).collect()
        }
    }.produceIn(viewModelScope).consumeAsFlow()


    sealed interface MfaFLowChooserEvent {
        data object ShowError : MfaFLowChooserEvent
    }

    /**
     * Turns the given kind of MFA off.
     */
    fun disable(mfaType: MfaType) = mfaSettings.send(MfaSettingsAction.Disable(mfaType))
}
