/*
 * A private RxJava Consumer that receives a SuccessActionPageViewState of any ACTION type through
 * star projection.
 */
package com.trading.common.ui.greenscreen

import io.reactivex.rxjava3.functions.Consumer

private class HandlePrimaryButtonClickConsumer : Consumer<GreenScreenViewState.SuccessActionPageViewState<*>> {
    override fun accept(t: GreenScreenViewState.SuccessActionPageViewState<*>) {
        throw NullPointerException()
    }
}
