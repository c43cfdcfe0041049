/*
 * Maps each user type to an account-item transition. Live users who are pending, need
 * clarification or are validated move the status icon. Live users who have not started, and demo
 * users, give InvalidTransition, which is filtered out later.
 */
package com.xm.app.homenavigation

import com.xm.webTrader.models.external.user.UserType
import io.reactivex.rxjava3.functions.Function

internal object HomeNavigationAccountItemUserTypeToTransition :
    Function<UserType, HomeNavigationAccountItemContract.StateTransition> {

    override fun apply(userType: UserType) = when (userType) {

        is UserType.Live.NotValidated.NotStarted -> HomeNavigationAccountItemContract.StateTransition.InvalidTransition
        is UserType.Live.NotValidated.Pending -> HomeNavigationAccountItemContract.StateTransition.ChangeToPending
        is UserType.Live.NotValidated.ClarificationNeeded -> HomeNavigationAccountItemContract.StateTransition.ChangeToFurtherClarification

        is UserType.Live.Validated -> HomeNavigationAccountItemContract.StateTransition.ChangeToValidated

        // Demo is matched by equality rather than by type.
        UserType.Demo -> HomeNavigationAccountItemContract.StateTransition.InvalidTransition

    }
}
