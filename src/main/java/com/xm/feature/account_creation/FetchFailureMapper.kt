/*
 * Turns a fetch ApiCallState into a Completable. A Failed state throws its error out of apply;
 * every other state maps to an already completed Completable.
 */
package com.xm.feature.account_creation

import com.trading.core.tka.state.ApiCallState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

internal object FetchFailureMapper : Function<ApiCallState<Any?>, Completable> {

    @Throws(Exception::class)
    override fun apply(state: ApiCallState<Any?>): Completable = when (state) {
        is ApiCallState.Failed -> throw state.error
        else -> Completable.complete()
    }
}
