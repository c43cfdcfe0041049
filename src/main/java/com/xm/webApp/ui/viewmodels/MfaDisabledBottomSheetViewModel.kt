package com.xm.webapp.ui.viewmodels

import com.trading.core.di.qualifier.UIScheduler
import com.trading.core.di.qualifier.IOScheduler
import androidx.lifecycle.ViewModel
import com.trading.common.ui.buttons.ButtonState
import com.xm.data.AuthenticationRepository
import com.xm.logger.BugTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class MfaDisabledBottomSheetViewModel @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    @UIScheduler private val uiScheduler: Scheduler,
    @IOScheduler private val ioScheduler: Scheduler
) : ViewModel() {

    private var subscription: Disposable? = null

    val disposables = CompositeDisposable()

    val mutableState = MutableStateFlow(
        MfaDisabledState(
            disableButtonState = ButtonState.Enabled,
        )
    )

    val state = mutableState.asStateFlow()

    /**
     * The buffered channel lets trySend queue events while no collector is active. receiveAsFlow
     * hands each event to one collector only.
     */
    val events: Channel<MfaDisabledEvent> = Channel(Channel.BUFFERED)

    val eventFlow: Flow<MfaDisabledEvent> = events.receiveAsFlow()

    fun onDisableClicked() {
        // doOnSubscribe sits after observeOn, so Loading is set on the thread that calls
        // subscribe. doFinally restores Enabled after success, error or disposal. doOnError logs
        // before the error handler turns the failure into an Error event.
        // The MFA method to switch off is the one the user's settings report as enabled.
        authenticationRepository.getMfaSettings(MFA_SETTINGS_ENDPOINT)
            .flatMapCompletable { settings ->
                settings.mfaType?.let { authenticationRepository.mfaDisable(it) }
                    ?: Completable.error(IllegalStateException("No multi-factor authentication method is enabled"))
            }
            .doOnError { throwable -> BugTracker.getInstance().logAsync(3, TAG, "Error while disabling MFA settings", throwable, null) }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { mutableState.value = mutableState.value.copy(disableButtonState = ButtonState.Loading) }
            .doFinally { mutableState.value = mutableState.value.copy(disableButtonState = ButtonState.Enabled) }
            .subscribe(
                { events.trySend(MfaDisabledEvent.SuccessDisable) },
                { throwable -> events.trySend(MfaDisabledEvent.Error(throwable)) }
            ).addTo(disposables).let { subscription = it }
    }

    override fun onCleared() {
        // clear() disposes the running disable call, which triggers doFinally. The container stays
        // usable for later subscriptions.
        disposables.clear()
        super.onCleared()
    }

    companion object {
        const val TAG = "MfaDisabledViewModel"

        /** The gateway's MFA settings resource (as MfaSettings reads it). */
        private const val MFA_SETTINGS_ENDPOINT = "users/v1/authentication/multi-factor-authentication"
    }
}
