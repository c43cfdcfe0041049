/*
 * An RxJava BiFunction that drops its Unit first argument and returns its
 * SuccessActionPageViewState second argument unchanged, with the ACTION type kept intact.
 */
package com.trading.common.ui.greenscreen

import io.reactivex.rxjava3.functions.BiFunction

private class HandlePrimaryButtonClickCombiner<ACTION : Any> :
    BiFunction<Unit, GreenScreenViewState.SuccessActionPageViewState<ACTION>, GreenScreenViewState.SuccessActionPageViewState<ACTION>> {

    override fun apply(
        t1: Unit,
        stateAction: GreenScreenViewState.SuccessActionPageViewState<ACTION>
    ): GreenScreenViewState.SuccessActionPageViewState<ACTION> = stateAction
}
