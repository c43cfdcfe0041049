package com.xm.webTrader

import com.xm.webTrader.AppAgainstBackend.app
import com.xm.webTrader.AppAgainstBackend.emailLogin
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webTrader.models.external.NetworkResource
import com.xm.webTrader.models.external.watchlist.WatchlistModel
import com.xm.webTrader.network.XmSubscriber
import com.xm.webapp.TestXmApplication
import com.xm.webtraderutils.models.WebTraderException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The watchlists job through the real app after a log-in: the web trader's WatchlistRepositoryImpl
 * creates a watchlist on the user's server and adds a symbol to it; the server keeps both and the
 * repository's model shows the symbol.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class WatchlistsJobTest : BackendJobTest() {

    /** Collects what an XmSubscriber call answers. */
    private class Answer<T> : XmSubscriber<T>() {
        var value: Result<T>? = null
        override fun onSuccess(body: T) { value = Result.success(body) }
        override fun onFailure(e: WebTraderException) { value = Result.failure(e) }
    }

    private fun <T> call(request: (XmSubscriber<T>) -> Unit): T {
        val answer = Answer<T>()
        request(answer)
        idleUntil { answer.value != null }
        return answer.value!!.getOrThrow()
    }

    @Test
    fun createdWatchlistKeepsTheSymbolAddedToIt() {
        val user = backend.store.addUser("dora@example.com", "Secret-4")
        emailLogin("dora@example.com", "Secret-4").getOrThrow()
        val repository = app.appComponent.watchlistRepository

        val created = call<WatchlistModel> { repository.createWatchlist("Majors", it) }
        // the watchlist screen observes it, which loads its (empty) symbols from the server
        val shown = repository.observeWatchlist(created.id)
        idleUntil { shown.value?.status == NetworkResource.Status.SUCCESS }
        call<Boolean> { repository.updateWatchlist(created.id, "EURUSD", it) }

        val stored = backend.store.watchlists(user.defaultAccount!!).single()
        assertEquals("Majors", stored.name)
        assertEquals(listOf(backend.store.symbol("EURUSD")!!.id), stored.symbolIds)
        assertTrue(repository.getWatchlistById(created.id).symbolList.contains("EURUSD"))
    }
}
