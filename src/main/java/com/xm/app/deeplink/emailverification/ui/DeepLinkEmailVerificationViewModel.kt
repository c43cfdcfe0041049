package com.xm.app.deeplink.emailverification.ui

import androidx.annotation.StringRes
import com.tinder.StateMachine
import com.trading.core.provider.SchedulerProvider
import com.trading.core.ui.mvvm.BaseViewModel
import com.xm.app.deeplink.emailverification.domain.DeepLinkEmailVerificationUseCase
import com.xm.app.deeplink.emailverification.domain.DeepLinkEmailVerificationUseCaseImpl
import com.xm.app.deeplink.emailverification.domain.EmailVerificationState
import com.xm.app.deeplink.emailverification.ui.DeepLinkEmailVerificationContract.ButtonStateListener
import com.xm.app.deeplink.emailverification.ui.DeepLinkEmailVerificationContract.Effect
import com.xm.app.deeplink.emailverification.ui.DeepLinkEmailVerificationContract.Event
import com.xm.app.deeplink.emailverification.ui.DeepLinkEmailVerificationContract.State
import com.xm.app.deeplink.emailverification.ui.DeepLinkEmailVerificationContract.StateTransition
import com.xm.webTrader.PlatformType
import com.xm.webTrader.managers.RegistrationType
import com.xm.webapp.managers.DeepLink
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

@HiltViewModel
internal class DeepLinkEmailVerificationViewModel @Inject constructor(
    useCase: DeepLinkEmailVerificationUseCaseImpl,
    schedulerProvider: SchedulerProvider,
) : BaseViewModel<
        Event,
        StateTransition,
        State,
        Effect>(
    schedulerProvider,
),
    DeepLinkEmailVerificationContract.ViewModel {

    /**
     * Narrows the injected implementation to the interface type used by the rest of this class.
     */
    private val useCase: DeepLinkEmailVerificationUseCase = useCase

    // One processor per event type: verification requests and dialog button clicks
    override val eventSelector =
        BaseViewModel.EventSelector.create {
            // Each select block builds its own processor, so verification requests and dialog
            // clicks are handled as separate streams.
            select {
                of<Event.Verify> { verifyEmail(it.deepLinkData) }
            }
            select {
                of<Event.ButtonClicked> { clickedEvent ->
                    val buttonStateListener = clickedEvent.buttonStateListener
                    val deepLinkData = clickedEvent.deepLinkData
                    when (buttonStateListener) {
                        is ButtonStateListener.OpenLoginScreen -> {
                            // Runs synchronously while the click is processed, before the login
                            // transition is emitted.
                            useCase.removeLastLoggedInUser()
                            Observable.just(
                                StateTransition.ShowMT5LoginScreen(
                                    userId = buttonStateListener.userId,
                                ),
                            )
                        }

                        is ButtonStateListener.OpenRegisterScreen -> {
                            Observable.just(
                                StateTransition.ShowRegisterScreen(
                                    type = deepLinkData.type,
                                ),
                            )
                        }

                        is ButtonStateListener.TryAgain -> verifyEmail(deepLinkData)
                    }
                }
            }
        }

    override val stateMachine: StateMachine<State, StateTransition, Effect> =
        createStateMachine()

    companion object {

        // The ids are returned as raw string resource ints. The when expressions are exhaustive
        // over both enums, so a new RegistrationType or PlatformType constant must be added here
        // before this compiles.
        @JvmStatic
        @StringRes
        fun getPlatformTitleRes(type: RegistrationType, platformType: PlatformType): Int {
            return when (type) {
                RegistrationType.REAL -> {
                    when (platformType) {
                        PlatformType.MT4 -> 2132085040
                        PlatformType.MT5 -> 2132085039
                    }
                }

                RegistrationType.DEMO -> {
                    when (platformType) {
                        PlatformType.MT4 -> 2132085038
                        PlatformType.MT5 -> 2132085037
                    }
                }
            }
        }
    }

    /**
     * Emits ShowLoading first, then one outcome transition. Any upstream error becomes
     * ShowServiceUnavailable, so the stream never ends in an error. The error fallback sits after
     * observeOn, so it is also delivered on the main thread.
     */
    fun verifyEmail(emailConfirmation: DeepLink.EmailConfirmation): Observable<StateTransition> =
        useCase.verifyEmail(emailConfirmation)
            .toObservable()
            .map { state ->
                val deepLinkType = emailConfirmation.type
                // OtherUserLoggedIn and Success both map to the same ShowSuccess, so later states
                // cannot tell them apart.
                when (state) {
                    is EmailVerificationState.ErrorInvalidToken -> StateTransition.ShowInvalidToken

                    is EmailVerificationState.TokenExpiredError -> StateTransition.ShowTokenExpiredError

                    is EmailVerificationState.ServiceUnavailable -> StateTransition.ShowServiceUnavailable

                    is EmailVerificationState.OtherUserLoggedIn -> StateTransition.ShowSuccess(
                        userId = state.userId,
                        titleRes = getPlatformTitleRes(deepLinkType, state.platformType),
                        platformType = state.platformType,
                    )

                    is EmailVerificationState.Success -> StateTransition.ShowSuccess(
                        userId = state.userId,
                        titleRes = getPlatformTitleRes(deepLinkType, state.platformType),
                        platformType = state.platformType,
                    )
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext { Observable.just(StateTransition.ShowServiceUnavailable) }
            .startWithItem(StateTransition.ShowLoading)

    private fun createStateMachine(): StateMachine<State, StateTransition, Effect> =
        StateMachine.create {
            // Init also accepts ShowSuccess and ShowError directly, not only ShowLoading.
            initialState(State.Init)

            state<State.Init> {
                on<StateTransition.ShowLoading> {
                    transitionTo(State.Loading)
                }

                on<StateTransition.ShowSuccess> {
                    transitionTo(
                        State.Success(
                            userId = it.userId,
                            titleRes = it.titleRes,
                            platformType = it.platformType,
                        ),
                    )
                }
                on<StateTransition.ShowError> {
                    transitionTo(
                        State.Error(
                            textRes = it.textRes,
                            titleRes = it.titleRes,
                            negativeButton = it.negativeButton,
                            positiveButton = it.positiveButton,
                        ),
                    )
                }
            }

            state<State.Loading> {
                on<StateTransition.ShowLoading> {
                    transitionTo(State.Loading)
                }
                on<StateTransition.ShowSuccess> {
                    // Only this path, a success reached from Loading, emits ShowSuccessDialog. A
                    // success taken straight from Init changes state without any dialog effect.
                    transitionTo(
                        State.Success(
                            userId = it.userId,
                            titleRes = it.titleRes,
                            platformType = it.platformType,
                        ),
                        sideEffect = Effect.ShowSuccessDialog(it.userId as? String),
                    )
                }
                on<StateTransition.ShowError> {
                    transitionTo(
                        State.Error(
                            textRes = it.textRes,
                            titleRes = it.titleRes,
                            negativeButton = it.negativeButton,
                            positiveButton = it.positiveButton,
                        ),
                    )
                }
            }
            // Success and Error accept only ShowLoading. Any other transition has no handler here,
            // so the current state is kept.
            state<State.Success> {
                on<StateTransition.ShowLoading> {
                    transitionTo(State.Loading)
                }
            }
            state<State.Error> {
                on<StateTransition.ShowLoading> {
                    transitionTo(State.Loading)
                }
            }
        }
}
