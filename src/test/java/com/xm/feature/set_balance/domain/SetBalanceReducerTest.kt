/*
 * Runs setBalanceReducer in a Store that store() builds around a FakeRepository, with load and
 * submit outcomes chosen per test. Trampoline schedulers make send finish every effect before it
 * returns. Each test sends Start, which loads the form through SetBalanceFormLoader, then may send
 * a form action routed through PullbackFormAction. It then reads formState, setBalanceErrorState
 * or setBalanceFormWrapperState from currentState. Loader and submitter share the same fake, so
 * its submitted list shows what the submitter received.
 */
package com.xm.feature.set_balance.domain

import com.trading.core.tka.SchedulerEnvironment
import com.trading.core.tka.state.ApiCallState
import com.trading.feature.remoteform.data.Grid
import com.trading.feature.remoteform.data.Page
import com.trading.feature.remoteform.data.PageRow
import com.trading.feature.remoteform.data.ParagraphLabelFormItem
import com.trading.feature.remoteform.data.Section
import com.trading.feature.remoteform.data.search_place.SearchPlaceRepository
import com.trading.feature.remoteform.domain.FormResponse
import com.trading.feature.remoteform.domain.form.FormAction
import com.trading.feature.remoteform.domain.form.FormState
import com.trading.feature.remoteform.domain.form.FormSubmissionError
import com.trading.feature.remoteform.domain.street_address.StreetAddressEnvironment
import com.xm.feature.set_balance.data.SetBalanceRepository
import com.xm.tka.Store
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * The demo "set balance" job: the feature loads its one-page form, a failed load shows the error,
 * continuing on the last page sends the filled form and marks it submitted (a refused one fails it),
 * leaving drops the form.
 */
class SetBalanceReducerTest {

    /**
     * The load result is returned unchanged. The submit outcome defaults to success and can be set
     * to an error to make the submission fail.
     */
    private class FakeRepository(
        private val form: Single<FormResponse>,
        private val submit: Completable = Completable.complete(),
    ) : SetBalanceRepository {
        /**
         * Every FormState passed to submitForm, in order.
         */
        val submitted = mutableListOf<FormState>()
        override fun getSetBalanceDemoForm(): Single<FormResponse> = form
        /**
         * defer records the form only on subscription, then returns the configured outcome, so
         * even a refused submission is recorded first.
         */
        override fun submitForm(form: FormState): Completable = Completable.defer { submitted.add(form); submit }
    }

    /**
     * Trampoline runs each hop at once on the calling thread, so state is final when send returns.
     */
    private val schedulers = object : SchedulerEnvironment {
        override val backgroundScheduler: Scheduler = Schedulers.trampoline()
        override val foregroundScheduler: Scheduler = Schedulers.trampoline()
    }

    /**
     * Shares the same trampoline schedulers. The empty fallback emits nothing.
     */
    private val streetAddress = object : StreetAddressEnvironment, SchedulerEnvironment by schedulers {
        override val fallbackObservable: Observable<String> = Observable.empty()
        // this form has no street-address field: the search is never called
        override val searchPlaceRepository = SearchPlaceRepository(dagger.Lazy { error("no place search in this form") })
    }

    /**
     * One section holding one page with a single paragraph-label item. That page is both first and
     * last, so ContinueButtonClicked submits rather than advancing.
     */
    private fun form() = FormResponse(
        javascript = "",
        sections = listOf(
            Section(
                pages = listOf(
                    Page(
                        rows = listOf(
                            PageRow(listOf(ParagraphLabelFormItem(null, null, Grid(12), "Balance", emptyMap())))
                        ),
                        mainButtonTitle = null,
                        secondaryButtonTitle = null,
                        isSubmissionEnabled = true,
                    )
                ),
                exitPage = null,
            )
        ),
    )

    /**
     * Builds a new environment and Store for each call, all wired to the given fake.
     */
    private fun store(repository: FakeRepository): Store<SetBalanceState, SetBalanceAction> {
        val trampoline = Schedulers.trampoline()
        val environment = SetBalanceEnvironment(
            schedulerEnvironment = schedulers,
            setBalanceFormLoader = SetBalanceFormLoader(repository, trampoline, trampoline),
            setBalanceFormSubmitter = SetBalanceFormSubmitter(repository, trampoline, trampoline),
            streetAddressEnvironment = streetAddress,
        )
        return Store.create(SetBalanceState(), setBalanceReducer, environment)
    }

    @Test
    fun `start loads the form and continuing on its last page submits it`() {
        val repository = FakeRepository(Single.just(form()))
        val store = store(repository)

        // With the trampoline, the load has already finished once send returns.
        store.send(SetBalanceAction.Start)
        val loaded = store.currentState.formState
        assertNotNull(loaded)
        // A successful load leaves no view error.
        assertNull(store.currentState.setBalanceErrorState)

        store.send(SetBalanceAction.PullbackFormAction(FormAction.ContinueButtonClicked))

        // One click submits exactly once.
        assertEquals(1, repository.submitted.size)
        assertEquals(FormState.Status.Submitted, store.currentState.formState?.status)
    }

    @Test
    fun `a refused submission fails the form`() {
        // The form loads normally, but submitForm records the form and then fails with the given
        // error.
        val store = store(FakeRepository(Single.just(form()), Completable.error(IllegalStateException("refused"))))
        store.send(SetBalanceAction.Start)

        store.send(SetBalanceAction.PullbackFormAction(FormAction.ContinueButtonClicked))

        // The thrown IllegalStateException ends up as Failed(FormSubmissionError.Unknown).
        assertEquals(FormState.Status.Failed(FormSubmissionError.Unknown), store.currentState.formState?.status)
    }

    @Test
    fun `a failed load sets the view error and leaves no form`() {
        // The load itself fails, so no form is ever built.
        val store = store(FakeRepository(Single.error(IllegalStateException("offline"))))

        store.send(SetBalanceAction.Start)

        // assertSame compares by identity, so the error state must be that exact
        // SetBalanceViewError object.
        assertSame(SetBalanceViewError, store.currentState.setBalanceErrorState)
        assertNull(store.currentState.formState)
        // Kotlin's assert only checks when JVM assertions are enabled.
        assert(store.currentState.setBalanceFormWrapperState is ApiCallState.Failed)
    }

    @Test
    fun `leaving the form drops it`() {
        val store = store(FakeRepository(Single.just(form())))
        store.send(SetBalanceAction.Start)

        // Exiting is sent after a successful load, so the form exists until this action drops it.
        store.send(SetBalanceAction.PullbackFormAction(FormAction.ExitForm))

        assertNull(store.currentState.formState)
    }
}
