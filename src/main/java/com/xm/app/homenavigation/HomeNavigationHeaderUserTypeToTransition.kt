package com.xm.app.homenavigation

import com.xm.webTrader.models.external.user.UserType
import io.reactivex.rxjava3.functions.Function

internal object HomeNavigationHeaderUserTypeToTransition :
    Function<UserType, HomeNavigationHeaderContract.StateTransition> {

    /**
     * Pending, validated and demo users all hide the header. Not-started users get the
     * validate-account prompt, clarification the further-clarification one.
     */
    override fun apply(userType: UserType) = when (userType) {

        is UserType.Live.NotValidated.NotStarted -> HomeNavigationHeaderContract.StateTransition.ShowVerifyEmailPrompt()
        is UserType.Live.NotValidated.Pending -> HomeNavigationHeaderContract.StateTransition.Hide
        is UserType.Live.NotValidated.ClarificationNeeded -> HomeNavigationHeaderContract.StateTransition.ShowFurtherClarificationPrompt

        is UserType.Live.Validated,
        UserType.Demo -> HomeNavigationHeaderContract.StateTransition.Hide

    }
}
