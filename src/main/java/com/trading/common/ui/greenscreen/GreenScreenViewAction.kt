/*
 * Sealed family of actions, one for each green screen page kind, each carrying an RxJava
 * Observable of ACTION effects. Only the success variant allows a null effect, which is also its
 * default, and only it has an internal constructor.
 */
package com.trading.common.ui.greenscreen

import io.reactivex.rxjava3.core.Observable

sealed class GreenScreenViewAction<ACTION : Any>(open val effect: Observable<out ACTION>?) {

    data class SuccessActionPageViewAction<ACTION : Any> internal constructor(
        override val effect: Observable<out ACTION>? = null
    ) : GreenScreenViewAction<ACTION>(effect = effect)

    data class ErrorActionPageViewAction<ACTION : Any>(
        override val effect: Observable<out ACTION>
    ) : GreenScreenViewAction<ACTION>(effect = effect)

    data class AutoDismissPageViewAction<ACTION : Any>(
        override val effect: Observable<out ACTION>
    ) : GreenScreenViewAction<ACTION>(effect = effect)
}
