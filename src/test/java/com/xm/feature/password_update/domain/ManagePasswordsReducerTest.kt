/*
 * Drives managePasswordsReducer through a Store with a recording FakeRepository and trampoline
 * schedulers, so every load and submit effect finishes before send returns. Start with a type
 * makes the loader fetch that type's form. ContinueButtonClicked then hands the loaded FormState
 * to the submitter. The fake logs each get and update in call order, so one list shows whether
 * both calls went to the same type.
 */
package com.xm.feature.password_update.domain

import com.trading.core.tka.SchedulerEnvironment
import com.trading.feature.remoteform.data.Grid
import com.trading.feature.remoteform.data.Page
import com.trading.feature.remoteform.data.PageRow
import com.trading.feature.remoteform.data.ParagraphLabelFormItem
import com.trading.feature.remoteform.data.Section
import com.trading.feature.remoteform.data.search_place.SearchPlaceRepository
import com.trading.feature.remoteform.domain.FormResponse
import com.trading.feature.remoteform.domain.form.FormAction
import com.trading.feature.remoteform.domain.form.FormState
import com.trading.feature.remoteform.domain.street_address.StreetAddressEnvironment
import com.xm.feature.password_update.data.ManagePasswordsRepository
import com.xm.tka.Store
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The "change password" job: the kind picked (profile, trading account, read-only) decides which
 * form is loaded and which password the filled form changes.
 */
class ManagePasswordsReducerTest {

    /**
     * Each getter builds a one-section, one-page form whose only item is a paragraph label. That
     * single page is also the last, so ContinueButtonClicked submits instead of moving to another
     * page.
     */
    private class FakeRepository : ManagePasswordsRepository {
        val calls = mutableListOf<String>()
        /**
         * fromCallable delays both the logging and the building until subscription, so "get
         * <name>" is logged only if the loader actually subscribes.
         */
        private fun form(name: String): Single<FormResponse> = Single.fromCallable {
            calls.add("get $name")
            FormResponse(
                javascript = "",
                sections = listOf(
                    Section(
                        pages = listOf(
                            Page(
                                rows = listOf(PageRow(listOf(ParagraphLabelFormItem(null, null, Grid(12), name, emptyMap())))),
                                mainButtonTitle = null,
                                secondaryButtonTitle = null,
                                isSubmissionEnabled = true,
                            )
                        ),
                        exitPage = null,
                    )
                ),
            )
        }
        /**
         * fromAction likewise logs "update <name>" only when the submitter subscribes to the
         * returned Completable.
         */
        private fun update(name: String) = Completable.fromAction { calls.add("update $name") }
        override fun getProfilePassword() = form("profile")
        override fun updateProfilePassword(form: FormState) = update("profile")
        override fun updateTradingAccountPassword(form: FormState) = update("trading")
        override fun getTradingAccountPassword() = form("trading")
        override fun getReadOnlyPassword() = form("read-only")
        override fun updateReadOnlyPassword(form: FormState) = update("read-only")
    }

    /**
     * Trampoline runs scheduled work at once on the calling thread, so the background and
     * foreground hops add no delay and the assertions can follow send directly.
     */
    private val schedulers = object : SchedulerEnvironment {
        override val backgroundScheduler: Scheduler = Schedulers.trampoline()
        override val foregroundScheduler: Scheduler = Schedulers.trampoline()
    }

    /**
     * Reuses the same trampoline schedulers by delegation, and an empty fallback that emits
     * nothing.
     */
    private val streetAddress = object : StreetAddressEnvironment, SchedulerEnvironment by schedulers {
        override val fallbackObservable: Observable<String> = Observable.empty()
        // these forms have no street-address field: the search is never called
        override val searchPlaceRepository = SearchPlaceRepository(dagger.Lazy { error("no place search in this form") })
    }

    @Test
    fun `the picked kind is loaded and its password is the one changed`() {
        // A new fake per test, so calls starts empty.
        val repository = FakeRepository()
        val trampoline = Schedulers.trampoline()
        // The loader and submitter take the trampoline for both of their schedulers.
        val store = Store.create(
            ManagePasswordsState(),
            managePasswordsReducer,
            ManagePasswordsEnvironment(
                schedulerEnvironment = schedulers,
                managePasswordsFormLoader = ManagePasswordsFormLoader(repository, trampoline, trampoline),
                managePasswordsFormSubmitter = ManagePasswordsFormSubmitter(repository, trampoline, trampoline),
                streetAddressEnvironment = streetAddress,
            ),
        )

        store.send(ManagePasswordsAction.Start(ManagePasswordsType.TradingAccount))
        // This must come after Start, because the form action works on the formState that Start's
        // load filled in.
        store.send(ManagePasswordsAction.PullbackFormAction(FormAction.ContinueButtonClicked))

        // Comparing whole lists checks both the order and that no other type was touched. A wrong
        // mapping would show up as, for example, "get profile".
        assertEquals(listOf("get trading", "update trading"), repository.calls)
        // Submitted here means the update Completable completed.
        assertEquals(FormState.Status.Submitted, store.currentState.formState?.status)
    }
}
