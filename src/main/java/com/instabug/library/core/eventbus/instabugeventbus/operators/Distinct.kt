/*
 * Forwards a value only when it is non-null and not equal to the value forwarded just before it.
 */
package com.instabug.library.core.eventbus.instabugeventbus.operators

import com.instabug.library.core.eventbus.instabugeventbus.AbstractOperatorEventBus

class Distinct<T> protected constructor() : AbstractOperatorEventBus<T, T>(null) {
    var lastValue: T? = null
    override fun onNext(value: T?) {
        // Null values are skipped and leave lastValue unchanged.
        value?.takeIf { it != lastValue }?.let {
            lastValue = it
            dispatch(it)
        }
    }


}
