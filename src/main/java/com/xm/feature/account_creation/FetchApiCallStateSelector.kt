/*
 * RxJava mapping function that reads the fetch's ApiCallState out of an AccountCreationState, for
 * streams that follow the fetch's progress.
 */
package com.xm.feature.account_creation

import com.trading.core.tka.state.ApiCallState
import com.xm.feature.account_creation.domain.AccountCreationState
import io.reactivex.rxjava3.functions.Function

internal object FetchApiCallStateSelector : Function<AccountCreationState, ApiCallState<Any?>> {

    @Throws(Exception::class)
    override fun apply(t: AccountCreationState) = t.fetchApiCallState
}
