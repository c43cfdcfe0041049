package com.trading.core.tka

import com.xm.tka.Reduced
import io.reactivex.rxjava3.core.Observable

/**
 * The state is null and the effects are empty, so any caller of state must handle null.
 */
class NullReduced : Reduced<Any?, Any> {
    override val effects: Observable<Any> get() = Observable.empty()
    override val state: Any? = null
}
