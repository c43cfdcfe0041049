/*
 * Turns the account creation form's failures and error actions into screens, from a fragment that
 * has no view of its own. While the fragment is started, it collects navigation actions and
 * loading state from formErrorManager. Each action goes through the coordinator: into the error
 * nav host when the activity has one, and otherwise into standalone activities or legacy error
 * dialogs. Also while started, it watches the store's state in pairs and passes any newly failed
 * form submission or save to formErrorManager.handle. On destroy it may send Close to the store,
 * if its arguments ask for that.
 */
package com.xm.feature.account_creation.presentation.error

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import com.trading.common.ui.widgets.Loading
import com.xm.analytics.DocumentValidation
import com.xm.feature.account_creation.R
import com.xm.feature.account_creation.domain.AccountCreationAction
import com.xm.feature.account_creation.domain.AccountCreationState
import com.trading.core.tka.state.ApiCallState
import com.xm.feature.account_creation.presentation.AccountCreationCoordinator
import com.xm.legacy.LegacyErrorHandler
import com.xm.tka.ui.ViewStore
import com.xm.webTrader.managers.UserManager
import com.xm.webtraderutils.helpers.ExceptionHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class FormErrorContainer : Hilt_FormErrorContainer() {

    @Inject
    lateinit var coordinator: AccountCreationCoordinator
    @Inject
    lateinit var legacyErrorHandler: LegacyErrorHandler
    @Inject
    lateinit var userManager: UserManager
    @Inject
    lateinit var formErrorManager: FormErrorManager
    /**
     * Handed to showMaxLimitAccountError and cleared only in onDestroy, so anything added to it
     * lives until the fragment is destroyed.
     */
    private val destroyDisposables = CompositeDisposable()
    /**
     * Holds the store subscription made in onStart; clearing it in onStop lets each start
     * subscribe afresh without stacking subscriptions.
     */
    private val stopDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Captured once and used both to look up nav hosts and as the context for dialogs and
        // activity launches.
        val activity = requireActivity() as AppCompatActivity

        // flowWithLifecycle cancels this collection when the fragment drops below STARTED and
        // restarts it when the fragment starts again; launching in lifecycleScope ends it with the
        // fragment.
        formErrorManager.navigationFlow
            .flowWithLifecycle(lifecycle)
            .onEach { action ->
                val navController: NavHostController? = (activity.supportFragmentManager
                    .findFragmentById(R.id.nav_host_fragment_error) as? NavHostFragment)
                    ?.navController as NavHostController?

                when (action) {
                    is FormErrorManager.NavigationErrorAction.ShowError -> {
                        // The error host is looked up again for each action, because the activity
                        // may or may not contain nav_host_fragment_error; with a host the error
                        // opens as one of its destinations, and without one the legacy handler
                        // shows it.
                        navController?.let { navController ->
                            coordinator.showError(navController)
                        } ?: run {
                            // handleException converts action.error into the object
                            // legacyErrorHandler takes; an empty message picks the generic dialog,
                            // and any other message is shown as given.
                            val error = ExceptionHelper.handleException(action.error)

                            if (error.message == "") {
                                legacyErrorHandler.showGenericError(activity, error)
                            } else {
                                legacyErrorHandler.showError(activity, error)
                            }
                        }
                    }

                    is FormErrorManager.NavigationErrorAction.ShowErrorWithMessage -> {
                        // Title and text are BindableText resolved against the activity here; the
                        // title may be null, and action.navigation is passed through to the
                        // destination.
                        navController?.let { navController ->
                            coordinator.navigateToErrorMessage(
                                navController,
                                action.title?.resolve(activity),
                                action.text.resolve(activity),
                                nav = action.navigation
                            )
                        } ?: run {
                            // Without an error host only the text is shown; the title and
                            // navigation are dropped.
                            legacyErrorHandler.showErrorMessage(activity, action.text.resolve(activity))
                        }
                    }

                    is FormErrorManager.NavigationErrorAction.ShowErrorLackOfExperience -> {
                        // The lack of experience error and the active investor error below each
                        // have both a destination in the error graph and a standalone activity,
                        // chosen by whether the host exists.
                        navController?.let { navController ->
                            coordinator.navigateToLackOfExperienceError(navController)
                        } ?: run {
                            coordinator.startLackOfExperienceActivity(activity)
                        }
                    }

                    is FormErrorManager.NavigationErrorAction.EmailAlreadyExistScreen -> {
                        // The screen is a destination of the wizard's graph: without an error host
                        // it opens in the wizard's own (none outside the wizard: nothing opens).
                        coordinator.navigateToConvertedWithEmail(
                            navController ?: (activity.supportFragmentManager
                                .findFragmentById(R.id.formFragmentContainer) as? NavHostFragment)
                                ?.navController as NavHostController?,
                            action.email
                        )
                    }

                    is FormErrorManager.NavigationErrorAction.ShowErrorActiveInvestor -> {
                        navController?.let { navController ->
                            coordinator.navigateToActiveInvestorError(navController)
                        } ?: run {
                            coordinator.startActiveInvestorActivity(activity)
                        }
                    }

                    FormErrorManager.NavigationErrorAction.ShowNotValidatedError -> {
                        // Shown against the activity whether or not a host exists; the callback
                        // leads back to formErrorManager.notValidatedBottomSheetAction.
                        coordinator.showNotValidatedError(
                            activity,
                            FormErrorCallback { formErrorManager.notValidatedBottomSheetAction() }
                        )
                    }

                    FormErrorManager.NavigationErrorAction.ShowSwitchToRealAccount -> {
                        // isEmailLogin is read when the action arrives, and the lambda hands the
                        // switch back to formErrorManager.
                        coordinator.showSwitchToRealAccount(
                            activity,
                            userManager.isEmailLogin(),
                            { formErrorManager.switchToRealAccount() }
                        )
                    }

                    is FormErrorManager.NavigationErrorAction.ShowMaxLimitAccountError -> {
                        // destroyDisposables is passed so that anything the coordinator adds to it
                        // is disposed in onDestroy rather than on stop.
                        coordinator.showMaxLimitAccountError(
                            activity,
                            action.text,
                            destroyDisposables
                        )
                    }
                    is FormErrorManager.NavigationErrorAction.Loading -> {
                        (requireActivity() as? Loading)?.setLoading(action.isLoading)
                    }

                    FormErrorManager.NavigationErrorAction.OpenAdditionalDetailsScreen -> {
                        coordinator.startAdditionalProfileDetails(activity)
                    }
                    FormErrorManager.NavigationErrorAction.OpenDocumentValidation -> {
                        // ERROR_MESSAGE records that document validation was opened from an error
                        // message.
                        coordinator.openDocumentValidation(
                            activity,
                            DocumentValidation.EntryPoint.ERROR_MESSAGE
                        )
                    }

                    FormErrorManager.NavigationErrorAction.OpenRemoteForm -> {
                        coordinator.showSecondaryScreen(activity)
                    }
                }
            }
            .launchIn(lifecycleScope)

        // Both this state and the Loading action drive the same setLoading; if the activity does
        // not implement Loading, nothing happens.
        formErrorManager.viewState
            .flowWithLifecycle(lifecycle)
            .onEach { state ->
                (requireActivity() as? Loading)?.setLoading(state.isLoading)
            }
            .launchIn(lifecycleScope)
    }

    override fun onDestroy() {
        // SHOULD_CLOSE is written by FormErrorCoordinator.addFormErrorContainer; when it is
        // missing it counts as false, and the store is not told to close.
        if (arguments?.getBoolean(SHOULD_CLOSE, false) == true) {
            formErrorManager.store.send(AccountCreationAction.Close)
        }
        // Cleared here, not in onStop, so the max-limit error's subscriptions survive while the
        // fragment is only stopped.
        destroyDisposables.clear()

        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // reduce is used for its pairing, not its result: because the reducer returns current,
        // each emission after the first calls onStateChanged with the state before it. For
        // example, states A, B, C give the calls (A, B) and (B, C), and a single emission gives no
        // call.
        ViewStore.create(formErrorManager.store)
            .changes
            .reduce { previous: AccountCreationState, current: AccountCreationState ->
                onStateChanged(previous, current)
                current
            }
            .subscribe()
            .addTo(stopDisposables)
    }

    /**
     * A submission or a save of the wizard's form that has just failed is handed to the error
     * handling.
     */
    private fun onStateChanged(previous: AccountCreationState, current: AccountCreationState) {
        // Only the transition into Failed is handled; otherwise a state that stays Failed across
        // emissions would report the same error on every change. The submit state lives in the
        // optional form, so with no form nothing is reported for it.
        val submit = current.form?.submitFormApiCallState
        if (submit is ApiCallState.Failed && previous.form?.submitFormApiCallState !is ApiCallState.Failed) {
            formErrorManager.handle(submit.error)
        }
        // The save state sits on the top-level state, so it is checked even when form is null; if
        // a submit and a save fail in the same change, both are handled, submit first.
        val save = current.saveFormApiCallState
        if (save is ApiCallState.Failed && previous.saveFormApiCallState !is ApiCallState.Failed) {
            formErrorManager.handle(save.error)
        }
    }

    override fun onStop() {
        super.onStop()
        // Ends the store subscription; onStart makes a new one, so a previous and current pair
        // never spans a stop.
        stopDisposables.clear()
    }

    companion object {
        /**
         * Must equal the literal key that addFormErrorContainer writes into the arguments.
         */
        private const val SHOULD_CLOSE = "SHOULD_CLOSE"
    }
}
