/*
 * Drives the change-leverage view model through its real store, reducer, loader, submitter and
 * repository, with only the API and the schedulers replaced. Every scheduler is a trampoline, so
 * the store's effects run on the test thread, and each assertion can follow a send with no
 * waiting. Each test builds its own view model from a fake API; the form Single and the update
 * Completable it is given decide which path the job takes. Navigation is read by draining the view
 * model's channel, so each read sees only the actions emitted since the previous read.
 */
package com.xm.feature.change_leverage.presentation

import com.trading.core.tka.SchedulerEnvironment
import com.trading.feature.remoteform.data.entity.RemoteFormElement
import com.trading.feature.remoteform.data.entity.RemoteFormElement.SelectOption
import com.trading.feature.remoteform.data.entity.RemoteFormPage
import com.trading.feature.remoteform.data.entity.RemoteFormResponse
import com.trading.feature.remoteform.data.entity.RemoteFormRow
import com.trading.feature.remoteform.data.entity.RemoteFormSection
import com.trading.feature.remoteform.data.search_place.SearchPlaceRepository
import com.trading.feature.remoteform.domain.form.FormAction
import com.xm.feature.account_creation.domain.StreetAddressEnvironmentStubImpl
import com.xm.feature.change_leverage.data.ChangeLeverageApi
import com.xm.feature.change_leverage.data.ChangeLeverageRepositoryImpl
import com.xm.feature.change_leverage.domain.ChangeLeverageAction
import com.xm.feature.change_leverage.domain.ChangeLeverageEnvironment
import com.xm.feature.change_leverage.domain.ChangeLeverageFormLoader
import com.xm.feature.change_leverage.domain.ChangeLeverageFormSubmitter
import com.xm.feature.change_leverage.domain.ChangeLeverageState
import com.xm.feature.change_leverage.domain.changeLeverageReducer
import com.xm.feature.change_leverage.presentation.ChangeLeverageViewModel.NavigationAction
import com.xm.tka.Store
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.serialization.json.JsonElement
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The change-leverage job through its view model and store: the loaded form opens the remote form,
 * continuing on its page sends the filled form (the chosen leverage) and opens the success screen;
 * a form that cannot be loaded, or a change the server refuses, opens the error screen.
 */
class ChangeLeverageViewModelTest {

    /** The leverage API as the server answers it: one form, and the bodies of the updates it got. */
    private class LeverageApi(
        private val form: Single<RemoteFormResponse>,
        private val update: Completable = Completable.complete(),
    ) : ChangeLeverageApi {
        /**
         * The bodies passed to updateLeverage, in call order; one is added only when the returned
         * Completable is subscribed, not when it is created.
         */
        val updates = mutableListOf<JsonElement>()
        /**
         * Returns the same Single on every call and ignores the headers, so an error Single makes
         * every load fail.
         */
        override fun getLeverageForm(headers: Map<String, String>) = form
        /**
         * The body is recorded before the configured outcome runs, so a refused change still
         * leaves its body in updates.
         */
        override fun updateLeverage(headers: Map<String, String>, formData: JsonElement): Completable =
            Completable.defer { updates += formData; update }
    }

    /**
     * Trampoline runs queued work on the calling thread rather than on a pool, so loads and
     * submits finish inside store.send.
     */
    private val schedulers = object : SchedulerEnvironment {
        override val backgroundScheduler: Scheduler = Schedulers.trampoline()
        override val foregroundScheduler: Scheduler = Schedulers.trampoline()
    }

    /**
     * The select's preset value is "200", so pressing continue without picking an option submits
     * {"leverage":"200"}.
     */
    private fun leverageForm() = RemoteFormResponse(
        sections = listOf(
            RemoteFormSection(
                pages = listOf(
                    RemoteFormPage(
                        rows = listOf(
                            RemoteFormRow(listOf(RemoteFormElement(type = "paragraph", _style = "label", _value = "Leverage"))),
                            // the leverage chosen in the form's selector
                            RemoteFormRow(
                                listOf(
                                    RemoteFormElement(
                                        type = "select", _name = "leverage", _value = "200", _required = true,
                                        _options = listOf(SelectOption("200", "1:200"), SelectOption("500", "1:500")),
                                    )
                                )
                            ),
                        )
                    )
                ),
            )
        ),
    )

    /**
     * ChangeLeverageEnvironment takes a street-address environment even though this form has none;
     * its place search throws, and that error would show up only if the search were ever resolved.
     */
    private fun viewModel(api: LeverageApi): ChangeLeverageViewModel {
        val repository = ChangeLeverageRepositoryImpl { api }
        val trampoline = Schedulers.trampoline()
        val environment = ChangeLeverageEnvironment(
            schedulerEnvironment = schedulers,
            changeLeverageFormLoader = ChangeLeverageFormLoader(repository, trampoline, trampoline),
            changeLeverageFormSubmitter = ChangeLeverageFormSubmitter(repository, trampoline, trampoline),
            streetAddressEnvironment = StreetAddressEnvironmentStubImpl(
                // this form has no street-address field: the place search is never called
                SearchPlaceRepository(dagger.Lazy { error("no place search in this form") }),
                schedulers,
            ),
        )
        // The store starts from an empty ChangeLeverageState, and nothing is loaded until Start is
        // sent.
        return ChangeLeverageViewModel(Store.create(ChangeLeverageState(), changeLeverageReducer, environment))
    }

    /** The navigation the screen received so far (the loader's show/hide left out). */
    private fun ChangeLeverageViewModel.navigation(): List<NavigationAction> =
        generateSequence { navigationChannel.tryReceive().getOrNull() }
            .filter { it !is NavigationAction.ShowLoading }
            .toList()

    @Test
    fun `the loaded form is shown and continuing changes the leverage`() {
        val api = LeverageApi(Single.just(leverageForm()))
        val viewModel = viewModel(api)

        viewModel.store.send(ChangeLeverageAction.Start)
        // RemoteFormGraph is already in the channel because the trampoline load completed inside
        // send; ShowLoading toggles are filtered out by navigation().
        assertEquals(listOf(NavigationAction.RemoteFormGraph), viewModel.navigation())

        viewModel.store.send(ChangeLeverageAction.PullbackFormAction(FormAction.ContinueButtonClicked))

        // A JsonElement prints as compact JSON, so the recorded body can be compared as text.
        assertEquals("""{"leverage":"200"}""", api.updates.single().toString())
        assertEquals(listOf(NavigationAction.OpenChangeLeverageSuccessScreen), viewModel.navigation())
    }

    @Test
    fun `a form that cannot be loaded or a refused change opens the error screen`() {
        // With the form Single failing, Start leads straight to the error screen and no
        // RemoteFormGraph is emitted.
        val offline = viewModel(LeverageApi(Single.error(IllegalStateException("offline"))))
        offline.store.send(ChangeLeverageAction.Start)
        assertEquals(listOf(NavigationAction.OpenChangeLeverageErrorScreen), offline.navigation())

        // The form loads, but the update errors after its body has been recorded.
        val refused = viewModel(LeverageApi(Single.just(leverageForm()), Completable.error(IllegalStateException("refused"))))
        refused.store.send(ChangeLeverageAction.Start)
        // Drains the RemoteFormGraph from the successful load, so the assertion below sees only
        // what the refused submit produced.
        refused.navigation()
        refused.store.send(ChangeLeverageAction.PullbackFormAction(FormAction.ContinueButtonClicked))
        assertEquals(listOf(NavigationAction.OpenChangeLeverageErrorScreen), refused.navigation())
    }
}
