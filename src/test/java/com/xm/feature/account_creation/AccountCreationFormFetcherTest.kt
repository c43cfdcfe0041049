/*
 * The test reducer answers Start by marking the fetch in flight. It then dispatches FetchAPICall
 * with a preset LoadingResponse, which it turns into Succeeded or Failed. fetchFormStream() runs
 * against this store. Each test subscribes through RxJava's test observer and checks completion,
 * the error, or which type was started.
 */
package com.xm.feature.account_creation

import arrow.core.Either
import com.trading.core.tka.state.ApiCallAction
import com.trading.core.tka.state.ApiCallState
import com.xm.data.AccountCreationType
import com.xm.feature.account_creation.domain.AccountCreationAction
import com.xm.feature.account_creation.domain.AccountCreationState
import com.xm.tka.Effects
import com.xm.tka.Reducer
import com.xm.tka.Store
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The form fetcher starts the wizard's fetch for the asked type and ends with the fetch call:
 * completes when the form is fetched, fails with the call's error. The store's reducer here plays
 * the wizard's fetch (Start -> in flight -> the call's response), so only the fetcher is under test.
 */
class AccountCreationFormFetcherTest {

    /**
     * Each Start's type in order. It is a field of the test instance, so every test starts with an
     * empty list.
     */
    private val started = mutableListOf<AccountCreationType>()

    /**
     * Either.Right(Unit) stands for a fetched form; Either.Left carries the error the stream must
     * fail with.
     */
    private fun store(result: Either<Throwable, Any>): AccountCreationStore = Store.create(
        initialState = AccountCreationState(),
        reducer = Reducer<AccountCreationState, AccountCreationAction, Unit> { state, action, _ ->
            when (action) {
                is AccountCreationAction.Start -> {
                    // Recorded inside the reducer, so the list shows every Start the fetcher sent,
                    // including duplicates.
                    started += action.type
                    reduce(
                        state.copy(fetchApiCallState = ApiCallState.InFlight),
                        Effects.just(
                            AccountCreationAction.FetchAPICall(
                                ApiCallAction.LoadingResponse(result) as ApiCallAction<Any?, Any?>
                            )
                        )
                    )
                }
                is AccountCreationAction.FetchAPICall -> {
                    // This reducer only ever sends LoadingResponse in FetchAPICall, so the cast
                    // holds.
                    val response = action.apiCallAction as ApiCallAction.LoadingResponse<*>
                    // A non-null error gives Failed(error), otherwise Succeeded(value). For
                    // example, Either.Left(IllegalStateException("form unavailable")) becomes
                    // Failed with that same exception.
                    val callState: ApiCallState<Any?> = response.error?.let { ApiCallState.Failed(it) }
                        ?: ApiCallState.Succeeded<Any?>(response.value)
                    reduce(state.copy(fetchApiCallState = callState), Effects.none())
                }
                else -> reduce(state, Effects.none())
            }
        },
        environment = Unit
    )

    @Test
    fun `fetch sends Start for the type and completes once the form is fetched`() {
        // fetchFormStream() returns a function of the type; calling it with Demo gives the stream
        // that test() subscribes to.
        store(Either.Right(Unit)).fetchFormStream()(AccountCreationType.Demo)
            .test()
            .assertComplete()

        // Exactly one Start, carrying Demo.
        assertEquals(listOf<AccountCreationType>(AccountCreationType.Demo), started)
    }

    @Test
    fun `fetch fails with the fetch call's error`() {
        val error = IllegalStateException("form unavailable")

        // assertError compares the exception itself, so the fetcher must pass on the call's own
        // error, not a new one.
        store(Either.Left(error)).fetchFormStream()(AccountCreationType.Real)
            .test()
            .assertError(error)
    }
}
