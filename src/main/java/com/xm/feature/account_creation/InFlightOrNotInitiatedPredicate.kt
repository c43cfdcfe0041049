/*
 * RxJava predicate that is true while a fetch is not started or in flight, and false for every
 * other ApiCallState.
 */
package com.xm.feature.account_creation

import com.trading.core.tka.state.ApiCallState
import io.reactivex.rxjava3.functions.Predicate

internal object InFlightOrNotInitiatedPredicate : Predicate<ApiCallState<Any?>> {

    @Throws(Exception::class)
    override fun test(t: ApiCallState<Any?>) = t is ApiCallState.NotInitiated || t is ApiCallState.InFlight
}
