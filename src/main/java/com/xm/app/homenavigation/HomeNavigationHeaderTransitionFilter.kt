/*
 * An RxJava Predicate that returns true for every header transition except InvalidTransition.
 */
package com.xm.app.homenavigation

import io.reactivex.rxjava3.functions.Predicate

internal object HomeNavigationHeaderTransitionFilter :
    Predicate<HomeNavigationHeaderContract.StateTransition> {

    override fun test(transition: HomeNavigationHeaderContract.StateTransition) =
        transition !is HomeNavigationHeaderContract.StateTransition.InvalidTransition

}
