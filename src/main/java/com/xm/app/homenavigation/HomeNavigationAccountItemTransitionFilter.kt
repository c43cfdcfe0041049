/*
 * An RxJava Predicate that returns true for every account-item transition except
 * InvalidTransition.
 */
package com.xm.app.homenavigation

import io.reactivex.rxjava3.functions.Predicate

internal object HomeNavigationAccountItemTransitionFilter :
    Predicate<HomeNavigationAccountItemContract.StateTransition> {

    override fun test(transition: HomeNavigationAccountItemContract.StateTransition) =
        transition !is HomeNavigationAccountItemContract.StateTransition.InvalidTransition

}
