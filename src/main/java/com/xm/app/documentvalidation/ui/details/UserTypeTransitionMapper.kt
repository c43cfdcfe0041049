/*
 * A stateless singleton that wraps each user type from the live stream in a UserTypeUpdated
 * transition. The state machine resolves that transition through stateFor.
 */
package com.xm.app.documentvalidation.ui.details

import com.xm.app.documentvalidation.ui.details.AccountValidationDetailsContract.StateTransition
import com.xm.webTrader.models.external.user.UserType

import io.reactivex.rxjava3.functions.Function

internal object UserTypeTransitionMapper : Function<UserType, StateTransition> {
    override fun apply(userType: UserType): StateTransition {
        return StateTransition.UserTypeUpdated(userType)
    }
}
