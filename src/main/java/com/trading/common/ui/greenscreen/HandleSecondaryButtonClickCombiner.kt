/*
 * An RxJava BiFunction that ignores its Unit first argument and passes the
 * SuccessActionPageViewState second argument through as is, keeping its ACTION type.
 */
package com.trading.common.ui.greenscreen

import io.reactivex.rxjava3.functions.BiFunction

private class HandleSecondaryButtonClickCombiner<ACTION : Any> :
    BiFunction<Unit, GreenScreenViewState.SuccessActionPageViewState<ACTION>, GreenScreenViewState.SuccessActionPageViewState<ACTION>> {

    override fun apply(
        t1: Unit,
        stateAction: GreenScreenViewState.SuccessActionPageViewState<ACTION>
    ): GreenScreenViewState.SuccessActionPageViewState<ACTION> = stateAction
}
