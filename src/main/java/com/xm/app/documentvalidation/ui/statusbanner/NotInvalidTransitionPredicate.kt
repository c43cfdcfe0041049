/*
 * Filters out InvalidTransition, so only transitions the banner's state machine has a handler for
 * get through.
 */
package com.xm.app.documentvalidation.ui.statusbanner

import io.reactivex.rxjava3.functions.Predicate

internal object NotInvalidTransitionPredicate : Predicate<ValidationStatusBannerContract.StateTransition> {
    override fun test(item: ValidationStatusBannerContract.StateTransition): Boolean =
            item !is ValidationStatusBannerContract.StateTransition.InvalidTransition
}
