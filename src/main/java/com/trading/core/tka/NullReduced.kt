package com.trading.core.tka

import com.xm.tka.Reduced
import io.reactivex.rxjava3.core.Observable

/**
 * Both state and effects are null here, so any caller of state() or effects() must handle null.
 */
class NullReduced : Reduced<Any?, Any?> {
    override fun effects(): Observable<Any?>? = null
    override fun state(): Any? = null
}
