package com.xm.feature.account_creation

import com.trading.core.tka.state.ApiCallState
import io.reactivex.rxjava3.functions.Predicate

/**
 * True until the fetch finishes, while Failed and any other state return false.
 */
private object InFlightOrNotInitiatedPredicate : Predicate<ApiCallState> {

    @Throws(Exception::class)
    override fun test(t: ApiCallState) = t is ApiCallState.NotInitiated || t is ApiCallState.InFlight
}
