/*
 * Turns an email-confirmation deep link into screen states and one-shot navigation effects. View
 * events pass through the event selector: a Verify event or a TryAgain click runs verifyEmail,
 * which emits ShowLoading first and then one transition mapped from the use case result. Login and
 * register clicks become navigation transitions, and the login path logs out the last user first.
 * The state machine starts in Loading; result transitions replace the state, while navigation
 * transitions keep it and emit an Effect.
 */
package com.xm.app.deeplink.emailverification.ui

import androidx.annotation.StringRes
import com.tinder.StateMachine
import com.trading.core.provider.SchedulerProvider
import com.trading.core.ui.mvvm.BaseViewModel
import com.trading.core.ui.mvvm.MVVM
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
import com.xm.webapp.R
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
     * The Impl is injected but kept under the interface type, so the rest of the class only uses
     * the interface's members.
     */
    private val useCase: DeepLinkEmailVerificationUseCase = useCase

    // One processor per event type: verification requests and dialog button clicks
    private val eventSelector =
        BaseViewModel.EventSelector.create<Event, StateTransition> {
            select {
                BaseViewModel.EventProcessor.of(
                    source.ofType(Event.Verify::class.java).flatMap { verifyEmail(it.deepLinkData) }
                )
            }
            select {
                BaseViewModel.EventProcessor.of(
                    source.ofType(Event.ButtonClicked::class.java).flatMap { clickedEvent ->
                        val buttonStateListener = clickedEvent.buttonStateListener
                        // The click carries the same deep link data as the original Verify event,
                        // so a retry or register click needs no stored copy.
                        val deepLinkData = clickedEvent.deepLinkData
                        // TryAgain re-runs the whole verification, so the state goes back through
                        // Loading before the new result shows.
                        when (buttonStateListener) {
                            is ButtonStateListener.OpenLoginScreen -> {
                                // Runs inside flatMap, so the logout happens once per click,
                                // before the login transition is emitted.
                                useCase.logoutLastUser()
                                Observable.just<StateTransition>(
                                    StateTransition.ShowMT5LoginScreen(
                                        userId = buttonStateListener.userId,
                                    ),
                                )
                            }

                            is ButtonStateListener.OpenRegisterScreen -> {
                                // The registration type comes from the deep link, not from the
                                // verification result.
                                Observable.just<StateTransition>(
                                    StateTransition.ShowRegisterScreen(
                                        registrationType = deepLinkData.registrationType,
                                    ),
                                )
                            }

                            is ButtonStateListener.TryAgain -> verifyEmail(deepLinkData)
                        }
                    }
                )
            }
        }

    override fun createEventSelector() = eventSelector

    override val stateMachine: StateMachine<MVVM.State, MVVM.StateTransition, MVVM.Effect> =
        createStateMachine()

    companion object {

        // Picks the success subtitle from the deep link's registration type and the platform the
        // use case reports. For example, DEMO with MT5 gives
        // email_verification_success_subtitle_demo_mt5. Both when blocks have no else branch, so a
        // new enum constant stops compilation until it is mapped here.
        @JvmStatic
        @StringRes
        fun getPlatformTitleRes(type: RegistrationType, platformType: PlatformType): Int {
            return when (type) {
                RegistrationType.REAL -> {
                    when (platformType) {
                        PlatformType.MT4 -> R.string.email_verification_success_subtitle_real_mt4
                        PlatformType.MT5 -> R.string.email_verification_success_subtitle_real_mt5
                    }
                }

                RegistrationType.DEMO -> {
                    when (platformType) {
                        PlatformType.MT4 -> R.string.email_verification_success_subtitle_demo_mt4
                        PlatformType.MT5 -> R.string.email_verification_success_subtitle_demo_mt5
                    }
                }
            }
        }
    }

    /**
     * The order of the operators matters. Errors from the use case or the mapping reach
     * onErrorResumeNext after observeOn and become a single ShowServiceUnavailable. startWithItem
     * emits ShowLoading on subscription, before any result and unaffected by observeOn. For
     * example, a REAL link whose result is Success with MT4 emits ShowLoading, then ShowSuccess
     * with the real_mt4 subtitle.
     */
    fun verifyEmail(emailConfirmation: DeepLink.EmailConfirmation): Observable<StateTransition> =
        useCase.verifyEmail(emailConfirmation)
            .toObservable()
            .map<StateTransition> { state ->
                val deepLinkType = emailConfirmation.registrationType
                // OtherUserLoggedIn and Success build the same ShowSuccess, so nothing downstream
                // can tell them apart.
                when (state) {
                    is EmailVerificationState.ErrorInvalidToken -> StateTransition.ShowInvalidToken

                    is EmailVerificationState.TokenExpiredError -> StateTransition.ShowTokenExpiredError

                    is EmailVerificationState.ServiceUnavailable -> StateTransition.ShowServiceUnavailable

                    is EmailVerificationState.OtherUserLoggedIn -> StateTransition.ShowSuccess(
                        userId = state.userId,
                        subtitleRes = getPlatformTitleRes(deepLinkType, state.platformType),
                        platformType = state.platformType,
                    )

                    is EmailVerificationState.Success -> StateTransition.ShowSuccess(
                        userId = state.userId,
                        subtitleRes = getPlatformTitleRes(deepLinkType, state.platformType),
                        platformType = state.platformType,
                    )
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext { Observable.just<StateTransition>(StateTransition.ShowServiceUnavailable) }
            .startWithItem(StateTransition.ShowLoading)

    /**
     * Every state takes every transition (a retry goes back through Loading); the two navigation
     * transitions keep the state and hand the fragment its effect.
     */
    private fun createStateMachine(): StateMachine<MVVM.State, MVVM.StateTransition, MVVM.Effect> =
        StateMachine.create {
            // This matches the ShowLoading that verifyEmail emits first, so the screen shows
            // loading before any result arrives.
            initialState(State.Loading)

            // Binding on the base MVVM.State type makes these handlers apply to every concrete
            // state.
            state<MVVM.State> {
                on<StateTransition.ShowLoading> {
                    transitionTo(State.Loading)
                }
                on<StateTransition.ShowSuccess> {
                    transitionTo(
                        State.Success(
                            userId = it.userId,
                            subtitle = it.subtitleRes,
                            platformType = it.platformType,
                        ),
                    )
                }
                on<StateTransition.ShowTokenExpiredError> {
                    transitionTo(State.TokenExpiredError)
                }
                on<StateTransition.ShowInvalidToken> {
                    transitionTo(State.InvalidToken)
                }
                on<StateTransition.ShowServiceUnavailable> {
                    transitionTo(State.ServiceUnavailable)
                }
                on<StateTransition.ShowRegisterScreen> {
                    // dontTransition keeps the current state, such as Success, on screen while the
                    // effect opens registration.
                    dontTransition(Effect.OpenRegisterScreen(it.registrationType))
                }
                on<StateTransition.ShowMT5LoginScreen> {
                    // Only the userId goes into the effect; the logout already happened when the
                    // click was processed.
                    dontTransition(Effect.OpenMT5LoginScreen(it.userId))
                }
            }
        }
}
