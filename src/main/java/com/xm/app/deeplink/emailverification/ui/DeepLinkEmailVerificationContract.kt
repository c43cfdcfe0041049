package com.xm.app.deeplink.emailverification.ui

import androidx.annotation.StringRes
import com.trading.core.ui.mvvm.MVVM
import com.xm.webTrader.PlatformType
import com.xm.webTrader.managers.RegistrationType
import com.xm.webapp.R
import com.xm.webapp.managers.DeepLink

/**
 * Contract interface for the deep link email verification feature.
 * This file defines all the contracts between different layers of the MVVM architecture.
 */
internal interface DeepLinkEmailVerificationContract {

    /**
     * Defines one-time effects that are sent from the ViewModel to the View,
     * such as opening another screen.
     */
    sealed class Effect : MVVM.Effect {
        /** Represents an effect to open the register screen for a given registration type. */
        data class OpenRegisterScreen(val registrationType: RegistrationType) : Effect()
        /**
         * Unlike OpenRegisterScreen, this needs a user id. Success keeps that id in its
         * OpenLoginScreen listener.
         */
        data class OpenMT5LoginScreen(val userId: String) : Effect()
    }

    /**
     * Defines events that can be triggered by the UI or other application components.
     * The ViewModel observes these events and updates its state or triggers effects accordingly.
     */
    sealed class Event : MVVM.Event {
        /** Represents the event to start the email verification process with a given deep link. */
        data class Verify(val deepLinkData: DeepLink.EmailConfirmation) : Event()
        /**
         * Holds the pressed button's listener, which selects the action, together with the same
         * deep link data that Verify carries.
         */
        data class ButtonClicked(
            val buttonStateListener: ButtonStateListener,
            val deepLinkData: DeepLink.EmailConfirmation,
        ) : Event()
    }

    /**
     * Represents the UI state for the email verification screen.
     * Each subclass corresponds to a specific state of the verification process,
     * containing all the necessary data for the UI to render that state.
     * Objects provide pre-defined instances for the fixed states.
     */
    sealed class State(
            open val iconRes: Int,
            open val backgroundColor: Int,
            open val titleRes: Int,
            open val subtitleRes: Int?,
            open val primaryButtonRes: Int?,
            open val secondaryButtonRes: Int?,
            open val listener: ButtonStateListener?
    ) : MVVM.State {

        /**
         * The subtitle is supplied by the caller rather than fixed, unlike the error states. Both
         * buttons share this one listener, so it must carry the user id.
         */
        data class Success(
            val userId: String,
            @StringRes val subtitle: Int,
            val platformType: PlatformType
        ) :
                State(
                        iconRes = R.drawable.ic_success_email_verification_icon,
                        backgroundColor = android.R.color.transparent,
                        titleRes = R.string.email_verification_success_title,
                        subtitleRes = subtitle,
                        primaryButtonRes =
                                when (platformType) {
                                    /**
                                     * There is no else branch, so a new PlatformType value stops
                                     * this from compiling until both whens handle it.
                                     */
                                    PlatformType.MT5 ->
                                            R.string.email_verification_open_mt5_button
                                    PlatformType.MT4 ->
                                            R.string.email_verification_open_mt4_button
                                },
                        secondaryButtonRes =
                                when (platformType) {
                                    // The secondary label also depends on the platform, so this
                                    // when must stay in step with the one above.
                                    PlatformType.MT5 ->
                                            R.string.email_verification_register_for_real_button
                                    PlatformType.MT4 ->
                                            R.string.email_verification_register_for_live_button
                                },
                        listener = ButtonStateListener.OpenLoginScreen(userId)
                ) {}

        /** A stateless instance of the Loading state. */
        object Loading :
                State(
                        iconRes = R.drawable.loading_ic,
                        backgroundColor = android.R.color.transparent,
                        titleRes = R.string.email_verification_loading_title,
                        subtitleRes = null,
                        primaryButtonRes = null,
                        secondaryButtonRes = null,
                        listener = null
                ) {}

        /** A stateless instance of the TokenExpiredError state. */
        object TokenExpiredError :
                State(
                        iconRes = R.drawable.ic_email_verification_token_expired,
                        backgroundColor = android.R.color.transparent,
                        titleRes = R.string.email_verification_token_expire_title,
                        subtitleRes = R.string.email_verification_token_expire_subtitle,
                        primaryButtonRes = R.string.email_verification_register_button,
                        secondaryButtonRes = null,
                        listener = ButtonStateListener.OpenRegisterScreen
                ) {}

        /** A stateless instance of the InvalidToken error state. */
        object InvalidToken :
                State(
                        iconRes =  R.drawable.unsuccessfull_email_verification_icon,
                        backgroundColor = android.R.color.transparent,
                        titleRes = R.string.email_verification_invalid_token_title,
                        subtitleRes = R.string.email_verification_invalid_token_subtitle,
                        primaryButtonRes = R.string.email_verification_register_button,
                        secondaryButtonRes = null,
                        listener = ButtonStateListener.OpenRegisterScreen
                ) {}

        /** A stateless instance of the generic ServiceUnavailable state. */
        object ServiceUnavailable :
                State(
                        iconRes = R.drawable.ic_email_verification_service_unavailable,
                        backgroundColor = R.color.onSurfaceTransparent,
                        titleRes = R.string.email_verification_service_unavailable_title,
                        subtitleRes = R.string.email_verification_service_unavailable_subtitle,
                        primaryButtonRes = R.string.common_try_again,
                        secondaryButtonRes = null,
                        listener = ButtonStateListener.TryAgain
                ) {}
    }

    /**
     * Represents a transition between states of the email verification screen.
     */
    sealed class StateTransition : MVVM.StateTransition {
        /**
         * These cover every State plus two navigation cases that match the Effect cases.
         */
        data class ShowRegisterScreen(val registrationType: RegistrationType) : StateTransition()
        data class ShowMT5LoginScreen(val userId: String) : StateTransition()
        object ShowLoading : StateTransition()
        /**
         * Carries the same fields that State.Success takes, including the caller-chosen subtitle.
         */
        data class ShowSuccess(val userId: String, @StringRes val subtitleRes: Int, val platformType: PlatformType) : StateTransition()
        object ShowTokenExpiredError : StateTransition()
        object ShowInvalidToken : StateTransition()
        object ShowServiceUnavailable : StateTransition()
    }

    /**
     * Represents the ViewModel for the email verification feature.
     * It handles the business logic, processes events, and updates the state.
     */
    interface ViewModel : MVVM.ViewModel<Event, State, Effect>

    /** Represents the binding model responsible for binding UI state to the layout. */
    interface BindingModel : MVVM.BindingModel<State>

    /** Represents the view responsible for rendering the UI. */
    interface View : MVVM.View<ViewModel, BindingModel, Effect>


    /**
     * This is a plain value, not a callback, and it names the action a state's buttons trigger.
     * Loading holds null because it shows no buttons. In the shown states, TryAgain belongs only
     * to ServiceUnavailable, and OpenRegisterScreen belongs to both token error states.
     */
    sealed class ButtonStateListener {
        /**
         * As a data class, two listeners for the same user id compare equal. The object cases are
         * single shared instances.
         */
        data class OpenLoginScreen(val userId: String) : ButtonStateListener()
        object OpenRegisterScreen : ButtonStateListener()
        object TryAgain : ButtonStateListener()
    }
}
