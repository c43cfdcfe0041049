/*
 * Wraps the injected store for the email verification screen. A ViewStore over the store exposes
 * the current state, and viewState turns its stream of changes into LoadingState values. The
 * activity sends actions straight to the store and reads viewStore.state once, before deciding
 * whether to verify.
 */
package com.xm.feature.account_creation.presentation.email_verification

import androidx.lifecycle.ViewModel
import com.trading.core.tka.state.ApiCallState
import com.trading.core.tka.state.LoadingState
import com.xm.feature.account_creation.domain.VerifyEmailAction
import com.xm.feature.account_creation.domain.VerifyEmailState
import com.xm.tka.Store
import com.xm.tka.ui.ViewStore
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.BackpressureStrategy
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.reactive.asFlow

@HiltViewModel
internal class EmailVerificationViewModel @Inject constructor(
    internal val store: Store<VerifyEmailState, VerifyEmailAction>
) : ViewModel() {

    internal val viewStore: ViewStore<VerifyEmailState, VerifyEmailAction> = ViewStore.create(store)

    /**
     * Succeeded passes its value and Failed passes its error; NotInitiated and any other state
     * fall to Loading. BUFFER keeps every change when collection lags, and distinctUntilChanged
     * drops repeats such as back-to-back Loading.
     */
    internal val viewState: Flow<LoadingState<Any?, Throwable>> = viewStore
        .changes
        .map<LoadingState<Any?, Throwable>> { state ->
            when (val verificationApiCallState = state.verifyEmailApiCallState) {
                is ApiCallState.Succeeded<*> -> LoadingState.Succeeded(verificationApiCallState.value)
                is ApiCallState.Failed -> LoadingState.Failed(verificationApiCallState.error)
                else -> LoadingState.Loading
            }
        }
        .toFlowable(BackpressureStrategy.BUFFER)
        .asFlow()
        .distinctUntilChanged()
}
