/*
 * Maps each user type to the transition the banner's state machine should take. Pending,
 * clarification-needed and validated live users get their matching transitions. Demo and
 * not-started live users both get InvalidTransition, which the state machine has no handler for.
 */
package com.xm.app.documentvalidation.ui.statusbanner

import com.trading.core.util.Logger
import com.trading.core.util.tagOf
import com.xm.webTrader.models.external.user.UserType
import com.xm.webTrader.models.external.user.UserType.Demo
import com.xm.webTrader.models.external.user.UserType.Live

import io.reactivex.rxjava3.functions.Function

internal class TransitionMapper(
    private val viewModel: ValidationStatusBannerViewModel
) : Function<UserType, ValidationStatusBannerContract.StateTransition> {
    override fun apply(userType: UserType): ValidationStatusBannerContract.StateTransition =
            when (userType) {
                is Demo -> {
                    // Only the demo case is logged: error level, no throwable, and the user type's
                    // string form as extra data. A not-started user maps to the same transition
                    // without a log entry.
                    viewModel.logger.log(
                            Logger.Level.ERROR,
                            tagOf(viewModel),
                            "StatusBanner: invalid user type",
                            null,
                            mapOf("userType" to userType.toString())
                    )
                    ValidationStatusBannerContract.StateTransition.InvalidTransition
                }
                is Live.NotValidated.NotStarted -> ValidationStatusBannerContract.StateTransition.InvalidTransition
                is Live.NotValidated.Pending -> ValidationStatusBannerContract.StateTransition.ToPending
                is Live.NotValidated.ClarificationNeeded -> ValidationStatusBannerContract.StateTransition.ToClarificationNeeded
                is Live.Validated -> ValidationStatusBannerContract.StateTransition.ToValidated
            }
}
