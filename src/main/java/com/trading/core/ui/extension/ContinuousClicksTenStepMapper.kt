/*
 * Maps every tick to a step of 10, whatever the tick index.
 */
package com.trading.core.ui.extension

import io.reactivex.rxjava3.functions.Function

internal object ContinuousClicksTenStepMapper : Function<Long, Int> {

    override fun apply(t: Long): Int = 10
}
