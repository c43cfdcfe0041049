/*
 * Handles the Init event. If there is no logged-in user model, it logs an error and emits a single
 * InvalidTransition. Otherwise, a live user on the StandardOnlyPOI flow gets a proof-of-identity
 * subtitle for the upload step. It then subscribes to the live user type stream and emits one
 * UserTypeUpdated transition for each distinct type. The subtitle swap happens before that stream
 * is subscribed, so every stateFor call it drives sees the adjusted text.
 */
package com.xm.app.documentvalidation.ui.details

import com.trading.core.ui.databinding.BindableText
import com.trading.core.ui.mvvm.MVVM
import com.trading.core.util.Logger
import com.trading.core.util.tagFor
import com.xm.app.R
import com.xm.app.documentvalidation.ui.details.AccountValidationDetailsContract.Event
import com.xm.app.documentvalidation.ui.details.AccountValidationDetailsContract.StateTransition
import com.xm.webTrader.models.external.user.UserModel
import com.xm.webTrader.models.external.user.UserType
import com.xm.webTrader.models.external.user.ValidationFlow

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class ModelStateFunction(
    private val viewModel: AccountValidationDetailsViewModel,
) : Function<MVVM.Event, ObservableSource<StateTransition>> {
    override fun apply(event: MVVM.Event): ObservableSource<StateTransition> {
        val source: Observable<StateTransition> = run {
            // Throws if any other event arrives. The upstream is already limited to Init by
            // ofType.
            event as Event.Init

            val model = viewModel.userManager.loggedInUserModel

            if (model == null) {
                viewModel.logger.log(
                    level = Logger.Level.ERROR,
                    tag = viewModel.tagFor(),
                    message = "ValidationDetails: user model is null"
                )
                // The state machine's State block has no handler for InvalidTransition, so the
                // screen keeps its initial state.
                Observable.just<StateTransition>(StateTransition.InvalidTransition)
            } else {
                val userType = model.userType

                // The flow is checked once, against the model read at Init. A later change of flow
                // does not rewrite the factory.
                if (userType is UserType.Live &&
                    userType.validationFlow is ValidationFlow.Standard.StandardOnlyPOI) {
                    with(viewModel.stepViewData) {
                        viewModel.stepViewData = copy(
                            uplDocsFactory = ValidationStepView.State.Factory(
                                title = uplDocsFactory.title,
                                subtitle = BindableText.ofResId(R.string.title_upload_proof_of_identity)
                            )
                        )
                    }
                }

                // distinctUntilChanged drops types equal to the previous one. For each emitted
                // transition, the consumer checks the model captured above, not the type carried
                // by that transition.
                UserModel.getTypeLive().toObservable()
                    .distinctUntilChanged()
                    .map(UserTypeTransitionMapper)
                    .doOnNext(UserTransitionConsumer(model, viewModel))
            }
        }

        return source
    }
}
