package com.xm.feature.authentication.presentation.mfa.otpverification

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.trading.common.authentication.AuthenticationApi
import com.trading.common.net.extractApiError
import com.trading.core.coroutines.optional
import com.trading.core.tka.state.ApiCallState
import com.trading.core.ui.databinding.BindableText
import com.trading.model.MfaType
import com.xm.feature.authentication.R
import com.xm.feature.authentication.domain.MfaSettings
import com.xm.feature.authentication.domain.MfaSettingsAction
import com.xm.feature.authentication.domain.MfaVerificationAction
import com.xm.feature.authentication.domain.MfaVerificationState
import com.xm.feature.authentication.presentation.mfa.MfaActivity
import com.xm.tka.Store
import com.xm.tka.ui.ViewStore.Companion.asViewStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow

/**
 * Turns the state of a shared MFA verification store into screen state and one-off navigation
 * events, and forwards the screen's actions back into that store.
 */
class OtpVerificationViewModel @AssistedInject constructor(
    @Assisted private val store: Store<MfaVerificationState, MfaVerificationAction>,
    private val mfaSettings: MfaSettings,
) : ViewModel() {

    /**
     * Dagger supplies MfaSettings, and the caller passes in the store when it creates the view
     * model.
     */
    @AssistedFactory
    interface OtpVerificationViewModelFactory {
        fun createViewModel(store: Store<MfaVerificationState, MfaVerificationAction>): OtpVerificationViewModel
    }

    /**
     * The view store's change stream is the source that state, events and isLoading each map from.
     */
    private val viewStore = store.asViewStore
    /**
     * Read from the store's current state on each access rather than captured once, so the mapping
     * code always sees the latest source.
     */
    val mfaSource: MfaVerificationState.MfaSource get() = store.currentState.source

    /**
     * SharingStarted.Lazily starts the mapping on the first subscriber and keeps it running for
     * the life of viewModelScope; until the first store change arrives, collectors see a default
     * OtpVerificationState().
     */
    val state: StateFlow<OtpVerificationState> = viewStore.changes
        .map { state ->
            val code = state.code.value
            val mfaType = mfaSource.mfaType
            // For example, an email code during login or settings gives true, an email code for
            // StepUp gives false, and any non-email type gives false.
            val isLoginChallenge = mfaType == MfaType.EMAIL
                    && mfaSource !is MfaVerificationState.MfaSource.StepUp
            val isLoading = state.verifyCodeApiCall is ApiCallState.InFlight
            // The code field stays locked after a successful verification as well as during one,
            // so the code cannot be edited once it is accepted.
            val isInputEnabled = state.verifyCodeApiCall !is ApiCallState.InFlight
                    && state.verifyCodeApiCall !is ApiCallState.Succeeded<*>
            // The error is null unless the last verify call failed. MaxAttempts and
            // PasswordAttemptsExceeded show the incorrect-code text, and any other API error shows
            // the generic verification error.
            val isVerificationError = (state.verifyCodeApiCall as? ApiCallState.Failed)
                ?.let {
                    when (it.error.extractApiError()) {
                        is AuthenticationApi.Error.MFA.MaxAttempts,
                        is AuthenticationApi.Error.Login.PasswordAttemptsExceeded
                        -> R.string.OTP_incorrect_error
                        else -> R.string.OTP_verificationError
                    }
                }
                ?.let { BindableText.ofResource(it) }
            // A login challenge by email can ask for the code again.
            OtpVerificationState(
                code = code,
                isVerificationProcessing = isLoading,
                isInputEnabled = isInputEnabled,
                showResendCode = isLoginChallenge,
                error = isVerificationError,
            )
        }
        .asFlow()
        .stateIn(viewModelScope, SharingStarted.Lazily, OtpVerificationState())

    /**
     * produceIn starts this collection at once in viewModelScope and buffers events in a channel.
     * Because of receiveAsFlow, each event goes to only one collector, even when several
     * collectors are active.
     */
    val events: Flow<OtpVerificationEvent> = channelFlow {
        launch {
            val mfaVerificationSuccessScope = viewStore.changes.asFlow()
                .optional { it.verifyCodeApiCall as? ApiCallState.Succeeded<*> }
                .onEach {
                    // Login does nothing here because a completed login is reported by the
                    // loginApiCall stream below as ToHome. Settings shows success and then asks
                    // MfaSettings to fetch again.
                    when (mfaSource) {
                        is MfaVerificationState.MfaSource.Login -> Unit
                        is MfaVerificationState.MfaSource.StepUp -> trySend(OtpVerificationEvent.Close)
                        is MfaVerificationState.MfaSource.Settings -> {
                            trySend(OtpVerificationEvent.Verification.ToSuccess)
                            mfaSettings.send(MfaSettingsAction.Fetch)
                        }
                    }
                }

            val loginVerificationSuccessScope = viewStore.changes.asFlow()
                .optional { it.loginApiCall as? ApiCallState.Succeeded<*> }
                .onEach {
                    trySend(OtpVerificationEvent.Verification.ToHome)
                }

            val loginVerificationErrorScope = viewStore.changes.asFlow()
                .optional { it.loginApiCall.asFailed }
                .onEach {
                    // A failed login call after the code step closes the screen.
                    trySend(OtpVerificationEvent.Close)
                }

            // Collecting the merged flows keeps all three watchers running together until
            // viewModelScope is cancelled.
            merge(
                mfaVerificationSuccessScope,
                loginVerificationSuccessScope,
                loginVerificationErrorScope,
            ).collect()
        }
    }.produceIn(viewModelScope).receiveAsFlow()

    /**
     * This tracks the login call only, while state.isVerificationProcessing tracks the code
     * verification call.
     */
    val isLoading: StateFlow<Boolean> = viewStore.changes.map {
        it.loginApiCall is ApiCallState.InFlight
    }.asFlow().stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * The screen's actions (code typed, resend, stop) go to the verification store.
     */
    fun onAction(action: MfaVerificationAction) = store.send(action)

    companion object {
        // The activity serves as the saved-state owner and its intent extras as default arguments.
        // The SavedStateHandle is ignored, and every request returns a view model built on the
        // same store.
        fun provideFactory(
            activity: MfaActivity,
            factory: OtpVerificationViewModelFactory,
            store: Store<MfaVerificationState, MfaVerificationAction>,
        ): AbstractSavedStateViewModelFactory = object : AbstractSavedStateViewModelFactory(activity, activity.intent?.extras) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                // The cast assumes the requested modelClass is OtpVerificationViewModel.
                @Suppress("UNCHECKED_CAST")
                return factory.createViewModel(store) as T
            }
        }
    }
}
