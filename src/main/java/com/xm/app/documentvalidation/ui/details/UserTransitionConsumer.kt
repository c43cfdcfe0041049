/*
 * Runs a side effect for each user type transition on the Init chain. When the captured model's
 * type is Live.Validated, it pushes HideActionBarInfoButton straight onto the view model's effect
 * subject, outside the state machine. The transition itself passes on unchanged.
 */
package com.xm.app.documentvalidation.ui.details

import com.xm.app.documentvalidation.ui.details.AccountValidationDetailsContract.Effect
import com.xm.app.documentvalidation.ui.details.AccountValidationDetailsContract.StateTransition
import com.xm.webTrader.models.external.user.UserModel
import com.xm.webTrader.models.external.user.UserType

import io.reactivex.rxjava3.functions.Consumer

internal class UserTransitionConsumer(
    private val model: UserModel,
    private val viewModel: AccountValidationDetailsViewModel,
) : Consumer<StateTransition> {
    override fun accept(transition: StateTransition) {
        if (model.userType is UserType.Live.Validated) {
            viewModel.effectSubjectLazy.value.onNext(Effect.HideActionBarInfoButton)
        }
    }
}
