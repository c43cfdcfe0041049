/*
 * A private RxJava Consumer of a SuccessActionPageViewState of any ACTION type, using star
 * projection.
 */
package com.trading.common.ui.greenscreen

import io.reactivex.rxjava3.functions.Consumer

private class ViewCreatedConsumer : Consumer<GreenScreenViewState.SuccessActionPageViewState<*>> {
    override fun accept(t: GreenScreenViewState.SuccessActionPageViewState<*>) {
        throw NullPointerException()
    }
}
