/*
 * Runs the landing-page reducer in a real Store with a fake repository and trampoline schedulers,
 * so the repository's Singles complete on the sending thread and state() can read the result right
 * after send. The fake records the account id asked for big movers and can be switched to fail the
 * visitor promotions. This lets one test send FetchData twice and compare the states.
 */
package com.xm.feature.landing_page

import com.trading.core.tka.SchedulerEnvironment
import com.trading.core.tka.state.ApiCallState
import com.trading.model.AccessToken
import com.trading.model.AuthTokens
import com.trading.model.IdToken
import com.trading.model.RefreshToken
import com.xm.feature.landing_page.data.LandingPageRepository
import com.xm.feature.landing_page.data.entity.BigMover
import com.xm.feature.landing_page.data.entity.BigMoversResponse
import com.xm.feature.landing_page.data.entity.PromoResponse
import com.xm.tka.Store
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * The landing page data: FetchData loads it for the session (a visitor gets the visitor promotions,
 * a logged-in user the big movers of the default trading account and the user's promotions); a
 * failed load leaves the last data in place.
 */
class LandingPageReducerTest {

    /**
     * The shared promotion: its title keeps the "{amount}" placeholder, with an amount of 30.0 in
     * USD. Visitor promotions reuse it with the title "Welcome".
     */
    private val promo = PromoResponse(
        imageUrl = "https://img/p.png", title = "Bonus {amount}", actionTitle = "Deposit now",
        action = "deposit", actionUrl = "https://site/promo", currency = "USD", amount = 30.0
    )
    private val mover = BigMover("1", "fx", "icon", "EURUSD", "Euro", 1.5)
    /**
     * Set by getBigMovers to the account id it was called with; it stays null if the movers are
     * never requested.
     */
    private var requestedAccount: String? = null
    /**
     * Once true, getVisitorPromos fails with IOException("offline") on every later fetch.
     */
    private var failVisitorPromos = false

    private val repository = object : LandingPageRepository {
        override fun getBigMovers(accountId: String): Single<BigMoversResponse> {
            requestedAccount = accountId
            return Single.just(BigMoversResponse(upMovers = listOf(mover), downMovers = emptyList()))
        }

        override fun getUserPromos(): Single<List<PromoResponse>> = Single.just(listOf(promo))

        override fun getVisitorPromos(): Single<List<PromoResponse>> =
            if (failVisitorPromos) Single.error(IOException("offline"))
            else Single.just(listOf(promo.copy(title = "Welcome")))
    }
    private val schedulers = object : SchedulerEnvironment {
        override val backgroundScheduler = Schedulers.trampoline()
        override val foregroundScheduler = Schedulers.trampoline()
    }
    private val store = Store.create(LandingPageState(), landingPageReducer, LandingPageEnvironment(repository, schedulers))

    /**
     * blockingFirst returns the first emission of the store's state stream, taken as the current
     * state.
     */
    private fun state(): LandingPageState = store.state.blockingFirst()

    @Test
    fun visitorSessionLoadsTheVisitorPromotions() {
        store.send(LandingPageAction.FetchData(SessionType.SessionWithoutJwtToken))

        val state = state()
        assertTrue(state.landingPageApiCall is ApiCallState.Succeeded<*>)
        assertEquals(
            listOf(PromoItemViewData("Welcome", "Deposit now", null, "deposit", "https://img/p.png", "https://site/promo", "USD", 30.0)),
            state.data.promos
        )
        // A visitor session is expected to get no big movers, so upMovers stays empty.
        assertEquals(emptyList<BigMover>(), state.data.upMovers)
    }

    @Test
    fun loggedInSessionLoadsTheMoversOfTheDefaultAccountAndTheUserPromotions() {
        val expiry = ZonedDateTime.of(2099, 1, 1, 0, 0, 0, 0, ZoneOffset.UTC)
        // The tokens expire far in the future. Their last argument, "12345", is the account id the
        // reducer is expected to pass to getBigMovers.
        val tokens = AuthTokens(IdToken("id", expiry), AccessToken("access", expiry), RefreshToken("refresh", expiry), "12345")

        store.send(LandingPageAction.FetchData(SessionType.SessionWithJwtToken(tokens)))

        assertEquals("12345", requestedAccount)
        assertEquals(listOf(mover), state().data.upMovers)
        // The user promotion's title is expected in state data as is, with its "{amount}"
        // placeholder left in place.
        assertEquals("Bonus {amount}", state().data.promos.single().title)
    }

    @Test
    fun failedLoadKeepsTheLastData() {
        store.send(LandingPageAction.FetchData(SessionType.SessionWithoutJwtToken))
        // The first fetch succeeded with the "Welcome" promotion. Flipping the flag makes the
        // second fetch fail, and the state must then show a failed call while keeping the
        // promotions from the first fetch.
        failVisitorPromos = true

        store.send(LandingPageAction.FetchData(SessionType.SessionWithoutJwtToken))

        assertTrue(state().landingPageApiCall is ApiCallState.Failed)
        assertEquals("Welcome", state().data.promos.single().title)
    }
}
