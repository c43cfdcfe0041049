/*
 * Runs the real closeTradingAccountReducer in a Store whose CloseTradingAccountEnvironment wraps
 * an in-process CloseTradingAccountApi, then checks the store's state and the API's recorded
 * calls. Start leads through the form loader to a get-form call, and ContinueButtonClicked leads
 * through the submitter to a close call. Every scheduler is a trampoline, so each test reads the
 * state straight after send without waiting.
 */
package com.xm.feature.close_trading_account.domain

import com.trading.core.tka.SchedulerEnvironment
import com.trading.feature.remoteform.data.entity.RemoteFormElement
import com.trading.feature.remoteform.data.entity.RemoteFormPage
import com.trading.feature.remoteform.data.entity.RemoteFormResponse
import com.trading.feature.remoteform.data.entity.RemoteFormRow
import com.trading.feature.remoteform.data.entity.RemoteFormSection
import com.trading.feature.remoteform.data.search_place.SearchPlaceRepository
import com.trading.feature.remoteform.domain.form.FormAction
import com.trading.feature.remoteform.domain.form.FormState
import com.xm.feature.account_creation.domain.StreetAddressEnvironmentStubImpl
import com.xm.feature.close_trading_account.data.CloseTradingAccountApi
import com.xm.feature.close_trading_account.data.CloseTradingAccountRepositoryImpl
import com.xm.tka.Store
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.serialization.json.JsonElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The "close a trading account" job through its store: the account's type picks the form that is
 * loaded and the account that the filled form closes; a form that cannot be loaded shows the
 * generic error.
 */
class CloseTradingAccountReducerTest {

    /** The close API as the server answers it: the calls it got, in order. */
    private class CloseApi(private val available: Boolean = true) : CloseTradingAccountApi {
        /**
         * Entries are appended when a request is subscribed, so their order is the order in which
         * the store ran them.
         */
        val calls = mutableListOf<String>()
        /**
         * Single.defer runs its body on each subscription. A call is therefore recorded only when
         * the loader subscribes, and with available false every attempt fails with the "offline"
         * error.
         */
        private fun form(name: String): Single<RemoteFormResponse> = Single.defer {
            calls += "get $name"
            if (!available) return@defer Single.error(IllegalStateException("offline"))
            // A one-page form that holds a single paragraph element, whose value is the form's
            // name, and no input fields.
            Single.just(
                RemoteFormResponse(
                    sections = listOf(
                        RemoteFormSection(
                            pages = listOf(
                                RemoteFormPage(
                                    rows = listOf(RemoteFormRow(listOf(RemoteFormElement(type = "paragraph", _style = "label", _value = name))))
                                )
                            )
                        )
                    )
                )
            )
        }
        /**
         * fromAction records the close only on subscription, not when the submitter builds the
         * Completable.
         */
        private fun close(name: String) = Completable.fromAction { calls += "close $name" }
        override fun getRealCloseForm(headers: Map<String, String>) = form("real")
        override fun closeRealAccount(headers: Map<String, String>, formData: JsonElement) = close("real")
        override fun getDemoCloseForm(headers: Map<String, String>) = form("demo")
        override fun closeDemoAccount(headers: Map<String, String>, formData: JsonElement) = close("demo")
    }

    private val schedulers = object : SchedulerEnvironment {
        override val backgroundScheduler: Scheduler = Schedulers.trampoline()
        override val foregroundScheduler: Scheduler = Schedulers.trampoline()
    }

    private fun store(api: CloseApi): Store<CloseTradingAccountState, CloseTradingAccountAction> {
        // The repository receives the API through a lambda, so the loader and the submitter both
        // talk to this fake.
        val repository = CloseTradingAccountRepositoryImpl { api }
        val trampoline = Schedulers.trampoline()
        val environment = CloseTradingAccountEnvironment(
            schedulerEnvironment = schedulers,
            closeTradingAccountFormLoader = CloseTradingAccountFormLoader(repository, trampoline, trampoline),
            closeTradingAccountFormSubmitter = CloseTradingAccountFormSubmitter(repository, trampoline, trampoline),
            streetAddressEnvironment = StreetAddressEnvironmentStubImpl(
                // these forms have no street-address field: the place search is never called
                SearchPlaceRepository(dagger.Lazy { error("no place search in this form") }),
                schedulers,
            ),
        )
        // A fresh CloseTradingAccountState each time, so one store never sees what another loaded.
        return Store.create(CloseTradingAccountState(), closeTradingAccountReducer, environment)
    }

    @Test
    fun `the account's type picks the form loaded and the account closed`() {
        // Each pass gets a new API and store, so the list holds only that type's requests; on the
        // second pass it is ["get demo", "close demo"].
        for ((type, name) in listOf(CloseTradingAccountType.Real to "real", CloseTradingAccountType.Demo to "demo")) {
            val api = CloseApi()
            val store = store(api)

            store.send(CloseTradingAccountAction.Start(type))
            assertEquals(FormState.Status.Editing, store.currentState.formState?.status)
            // Continue on a form with no inputs is expected to submit it and move the status to
            // Submitted.
            store.send(CloseTradingAccountAction.PullbackFormAction(FormAction.ContinueButtonClicked))

            assertEquals(listOf("get $name", "close $name"), api.calls)
            assertEquals(FormState.Status.Submitted, store.currentState.formState?.status)
        }
    }

    @Test
    fun `a form that cannot be loaded shows the generic error`() {
        val store = store(CloseApi(available = false))

        store.send(CloseTradingAccountAction.Start(CloseTradingAccountType.Real))

        // A failed load must set the generic error and leave no form state.
        assertEquals(CloseTradingAccountViewError.GenericViewError, store.currentState.closeTradingAccountErrorState)
        assertNull(store.currentState.formState)
    }
}
