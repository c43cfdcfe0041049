/*
 * Drives the account validation details screen. Each UI event type is routed through its own
 * filter and transformer chain into state transitions, and a Tinder state machine turns those into
 * a new State or a one-off Effect. Init subscribes to the logged-in user's type stream, and each
 * new type becomes a UserTypeUpdated transition that stateFor maps to the validation badge plus
 * the two step rows. stepViewData supplies the titles and subtitles for every step row. It can be
 * replaced on the Init path before any user type arrives. CheckUserStatus refreshes the user
 * through userManager while shouldCheck is true.
 */
package com.xm.app.documentvalidation.ui.details

import com.tinder.StateMachine
import com.trading.core.provider.SchedulerProvider
import com.trading.core.ui.databinding.BindableText
import com.trading.core.ui.mvvm.BaseViewModel
import com.trading.core.ui.mvvm.BaseViewModel.EventProcessor
import com.trading.core.ui.mvvm.MVVM
import com.trading.core.util.Logger
import com.trading.core.util.tagFor
import com.xm.app.R
import com.xm.app.documentvalidation.ui.details.AccountValidationDetailsContract.Effect
import com.xm.app.documentvalidation.ui.details.AccountValidationDetailsContract.Event
import com.xm.app.documentvalidation.ui.details.AccountValidationDetailsContract.State
import com.xm.app.documentvalidation.ui.details.AccountValidationDetailsContract.StateTransition
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.models.external.user.FormsState
import com.xm.webTrader.models.external.user.UserType

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * userManager and logger are public because the helper functions and consumers in this package
 * call them through the view model.
 */
@HiltViewModel
class AccountValidationDetailsViewModel @Inject constructor(
    val userManager: UserManager,
    schedulerProvider: SchedulerProvider,
    val logger: Logger
) : BaseViewModel<
    AccountValidationDetailsContract.Event,
    AccountValidationDetailsContract.StateTransition,
    AccountValidationDetailsContract.State,
    AccountValidationDetailsContract.Effect>(schedulerProvider),
    AccountValidationDetailsContract.ViewModel {

    // Whether the next user status check should refresh the user
    var shouldCheck = true

    /**
     * Mutable so the Init path can swap the upload step subtitle for StandardOnlyPOI live users.
     * The initial state below is built from the value held at construction, so such a swap shows
     * only from the first UserTypeUpdated onward.
     */
    var stepViewData = AccountValidationDetailsContract.StepViewData(
        reqInfoFactory = ValidationStepView.State.Factory(
            title = BindableText.ofResId(R.string.text_next_step),
            subtitle = BindableText.ofResId(R.string.title_validation_step_required_information)
        ),
        uplDocsFactory = ValidationStepView.State.Factory(
            title = BindableText.ofResId(R.string.title_validation_step_step_two),
            subtitle = BindableText.ofResId(R.string.title_validation_step_upload_documents)
        )
    )

    /**
     * Each select handles one Event subtype. The filter either passes events through or prepends
     * one, and the transformer flatMaps each event into zero or more StateTransitions.
     */
    private val eventSelector = BaseViewModel.EventSelector.create<Event, StateTransition> {
        // The Init chain is the only one that prepends an item (Event.Init), so it starts the user
        // type subscription on its own.
        select { EventProcessor.of(source.ofType(Event.Init::class.java).compose(InitEventFilter()).compose(ModelStateTransformer(this@AccountValidationDetailsViewModel))) }
        select { EventProcessor.of(source.ofType(Event.OpenRequiredInformation::class.java).compose(OpenRequiredInformationFilter()).compose(OpenRequiredInformationTransformer())) }
        select { EventProcessor.of(source.ofType(Event.OpenUploadDocuments::class.java).compose(OpenUploadDocumentsFilter()).compose(OpenUploadDocumentsTransformer())) }
        select { EventProcessor.of(source.ofType(Event.ShowInfo::class.java).compose(ShowInfoFilter()).compose(ShowInfoTransformer())) }
        select { EventProcessor.of(source.ofType(Event.CheckUserStatus::class.java).compose(CheckUserStatusFilter()).compose(CheckUserStatusTransformer(this@AccountValidationDetailsViewModel))) }
    }

    /**
     * Built once at construction, before any Init, so the starting state comes from the unmodified
     * stepViewData.
     */
    override val stateMachine =
        StateMachine.create<MVVM.State, MVVM.StateTransition, MVVM.Effect> {
            // Matches what stateFor gives a Demo user: not validated, step one normal, step two
            // locked.
            initialState(
                State(
                    accountValidationState = AccountValidationView.State.NotValidated,
                    stateStepOne = stepViewData.reqInfoFactory.toNormal(),
                    stateStepTwo = stepViewData.uplDocsFactory.toLocked()
                )
            )

            state<State> {
                // Event transitions never change the state; they only emit an effect or nothing.
                on<StateTransition.EventTransition> {
                    when (val event = it.event) {
                        is Event.OpenRequiredInformation -> dontTransition(Effect.OpenRequiredInformation)
                        is Event.OpenUploadDocuments -> dontTransition(Effect.OpenUploadDocuments)
                        // The info sheet explains the current not-validated stage; other users get none.
                        is Event.ShowInfo -> (userManager.loggedInUserModel?.userType as? UserType.Live.NotValidated)
                            ?.let { dontTransition(Effect.ShowInfoBottomSheet(it)) } ?: dontTransition()
                        else -> dontTransition()
                    }
                }

                on<StateTransition.UserTypeUpdated> {
                    // The state is recomputed from the new user type. When it compares equal to
                    // the current state, no transition is made, so an equal state is not emitted
                    // again.
                    stateFor(it.userType)
                        .takeIf { newState -> newState != this }
                        ?.let { newState -> transitionTo(newState) } ?: dontTransition()
                }
            }
        }

    /**
     * Returns the same selector instance built at construction.
     */
    override fun createEventSelector() = eventSelector


    /**
     * Maps the forms state to the step one row using equality checks. CrsOnly.Skipped gives
     * Remind. Any of the three Submitted values gives Success. None hides the row. Every other
     * value gives the factory's normal state.
     */
    fun stateStepFor(formsState: FormsState): ValidationStepView.State {
        return if (formsState == FormsState.CrsOnly.Skipped) {
            with(stepViewData.reqInfoFactory) {
                // Remind and Success keep the factory's title and subtitle and differ only in the
                // start icon.
                ValidationStepView.State.Visible.Remind(
                    title = title,
                    subtitle = subtitle,
                    startIcon = ValidationStepView.Icons.Start.Remind,
                    endIcon = ValidationStepView.Icons.End.ArrowRight
                )
            }
        } else if (formsState == FormsState.CrsOnly.Submitted ||
            formsState == FormsState.MifidOnly.Submitted ||
            formsState == FormsState.CrsAndMifid.Submitted
        ) {
            with(stepViewData.reqInfoFactory) {
                ValidationStepView.State.Visible.Success(
                    title = title,
                    subtitle = subtitle,
                    startIcon = ValidationStepView.Icons.Start.Success,
                    endIcon = ValidationStepView.Icons.End.ArrowRight
                )
            }
        } else if (formsState == FormsState.None) {
            // With None, step one is hidden. stateFor then unlocks step two for a NotStarted user,
            // because Invisible is not Normal.
            ValidationStepView.State.Invisible
        } else {
            // Pending forms states fall here. For a NotStarted user this keeps step two locked.
            stepViewData.reqInfoFactory.toNormal()
        }
    }

    /**
     * Builds the whole screen state for a user type. Only the NotStarted branch derives step two
     * from step one. Pending, ClarificationNeeded and Validated set a fixed step two (Pending,
     * Warning, Success) whatever step one is.
     */
    fun stateFor(userType: UserType): State {
        return when (userType) {
            is UserType.Demo -> {
                // A Demo user should not reach this screen. It is logged as an error but still
                // gets a usable state equal to the initial one.
                logger.log(
                    level = Logger.Level.ERROR,
                    tag = tagFor(),
                    message = "ValidationDetails: invalid user",
                    metadata = hashMapOf(
                        "userType" to userType.toString()
                    )
                )

                State(
                    accountValidationState = AccountValidationView.State.NotValidated,
                    stateStepOne = stepViewData.reqInfoFactory.toNormal(),
                    stateStepTwo = stepViewData.uplDocsFactory.toLocked()
                )
            }

            is UserType.Live.NotValidated.NotStarted -> {
                val stepOne = stateStepFor(userType.formsState)
                // Step two unlocks as soon as step one is anything but Normal. For example,
                // Skipped gives Remind, so step two is Normal. An unsubmitted form gives Normal,
                // so step two stays Locked.
                val stepTwo = when (stepOne) {
                    is ValidationStepView.State.Visible.Normal -> stepViewData.uplDocsFactory.toLocked()
                    else -> stepViewData.uplDocsFactory.toNormal()
                }

                State(
                    accountValidationState = AccountValidationView.State.NotValidated,
                    stateStepOne = stepOne,
                    stateStepTwo = stepTwo
                )
            }

            is UserType.Live.NotValidated.Pending -> State(
                accountValidationState = AccountValidationView.State.Pending,
                stateStepOne = stateStepFor(userType.formsState),
                stateStepTwo = with(stepViewData.uplDocsFactory) {
                    // The upload step shows as pending while the documents are under review, with
                    // the same factory texts.
                    ValidationStepView.State.Visible.Pending(
                        title = title,
                        subtitle = subtitle,
                        startIcon = ValidationStepView.Icons.Start.Pending,
                        endIcon = ValidationStepView.Icons.End.ArrowRight
                    )
                }
            )

            is UserType.Live.NotValidated.ClarificationNeeded -> State(
                accountValidationState = AccountValidationView.State.ClarificationNeeded,
                stateStepOne = stateStepFor(userType.formsState),
                stateStepTwo = with(stepViewData.uplDocsFactory) {
                    // A clarification request turns the upload step into a warning row.
                    ValidationStepView.State.Visible.Warning(
                        title = title,
                        subtitle = subtitle,
                        startIcon = ValidationStepView.Icons.Start.Warning,
                        endIcon = ValidationStepView.Icons.End.ArrowRight
                    )
                }
            )

            is UserType.Live.Validated -> State(
                accountValidationState = AccountValidationView.State.Validated,
                stateStepOne = stateStepFor(userType.formsState),
                stateStepTwo = with(stepViewData.uplDocsFactory) {
                    // A validated user gets a success row for uploads. Step one still follows the
                    // forms state, so it can be hidden or a reminder.
                    ValidationStepView.State.Visible.Success(
                        title = title,
                        subtitle = subtitle,
                        startIcon = ValidationStepView.Icons.Start.Success,
                        endIcon = ValidationStepView.Icons.End.ArrowRight
                    )
                }
            )
        }
    }
}
