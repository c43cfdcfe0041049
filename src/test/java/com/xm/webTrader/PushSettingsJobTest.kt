package com.xm.webTrader

import com.xm.webTrader.AppAgainstBackend.app
import com.xm.webTrader.AppAgainstBackend.emailLogin
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webTrader.models.external.push.PushSettingsModel
import com.xm.webTrader.network.XmSubscriber
import com.xm.webapp.TestXmApplication
import com.xm.webtraderutils.models.WebTraderException
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The push settings job through the real app after a log-in (the notification settings screen's
 * calls): XmWebTrader reads the account's two flags from the address the server named for them,
 * and a change sent back is kept by the server and read again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class PushSettingsJobTest : BackendJobTest() {

    /** Collects what an XmSubscriber call answers. */
    private class Answer : XmSubscriber<Any>() {
        var value: Result<Any>? = null
        override fun onSuccess(body: Any) { value = Result.success(body) }
        override fun onFailure(e: WebTraderException) { value = Result.failure(e) }
    }

    private fun call(request: (XmSubscriber<Any>) -> Unit): Any {
        val answer = Answer()
        request(answer)
        idleUntil { answer.value != null }
        return answer.value!!.getOrThrow()
    }

    @Test
    fun changedPushSettingsAreKeptAndReadBack() {
        val account = backend.store.addUser("gil@example.com", "Secret-7").defaultAccount!!
        emailLogin("gil@example.com", "Secret-7").getOrThrow()
        val trader = app.appComponent.xmWebTrader

        val first = call { trader.fetchPushSettings(it) } as PushSettingsModel
        assertTrue(first.getNotifyOnOpenTradeClosing())
        assertTrue(first.getNotifyOnPendingOrderActivation())

        val change = PushSettingsModel().apply {
            setNotifyOnOpenTradeClosing(false)
            setNotifyOnPendingOrderActivation(true)
        }
        call { trader.updatePushSettings(change, it) }

        assertFalse(account.notifyOnTradeClosing)
        val read = call { trader.fetchPushSettings(it) } as PushSettingsModel
        assertFalse(read.getNotifyOnOpenTradeClosing())
        assertTrue(read.getNotifyOnPendingOrderActivation())
    }
}
