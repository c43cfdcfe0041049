/*
 * Drives OrdersRepository with proxy implementations of its socket, symbol and API interfaces that
 * log every call, and feeds it socket messages as protobuf objects parsed from bytes the helpers
 * write by hand. Each test pushes messages, drains the main looper so posted updates land, then
 * checks the repository's maps and LiveData or the recorded calls. setUp builds a fresh repository
 * and sets its userModel, which is where the account id in the API calls comes from.
 */
package com.xm.webTrader.managers

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.google.protobuf.CodedOutputStream
import com.xm.contract.feature_symbols.data.SymbolsRepository
import com.xm.contract.feature_symbols.models.external.SymbolInfoModel
import com.xm.contract.feature_symbols.models.external.SymbolModel
import com.xm.contract.feature_websocket.WebSocketClient
import com.xm.contract.feature_websocket.model.WebSocketStatus
import com.xm.feature.orders.domain.OrdersApiDataSource
import com.xm.feature.orders.domain.models.CloseByModel
import com.xm.webApp.AddClosedTrade
import com.xm.webApp.GetOpenAndPendingOrdersResponse
import com.xm.webApp.RemoveOpenTrade
import com.xm.webTrader.models.external.NetworkResource
import com.xm.webTrader.models.external.user.LoginCredentials
import com.xm.webTrader.models.external.user.UserModel
import com.xm.webTrader.models.internal.user.UserAccountInfo
import com.xm.webTrader.models.internal.user.UserDetails
import com.xm.webtraderutils.models.external.exception.GeneralException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The orders the trading socket reports become the repository's open orders, total profit and
 * order-symbol subscription; a closed trade reaches orderFlow; the actions go to the API source
 * for the logged-in account.
 */
@RunWith(RobolectricTestRunner::class)
class OrdersRepositoryTest {

    /**
     * A PublishSubject replays nothing, so a message reaches only the subscribers attached when it
     * is sent.
     */
    private val messages = PublishSubject.create<Any>()
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private lateinit var repository: OrdersRepository

    /**
     * Builds a proxy for interface T that records each call in calls before answering it with
     * answer; a method without parameters gets a null args array, hence the empty array.
     */
    private inline fun <reified T> recorder(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val arguments = args ?: emptyArray()
            calls.add(method.name to arguments.toList())
            answer(method.name, arguments)
        } as T

    @Before
    fun setUp() {
        val socket = recorder<WebSocketClient> { name, _ ->
            when (name) {
                "getMessages" -> messages
                "getStatusLiveData" -> MutableLiveData<WebSocketStatus>()
                "subscribeOrderSymbols" -> true
                else -> null
            }
        }
        val symbols = recorder<SymbolsRepository> { name, args ->
            if (name == "getSymbolModel" && args[0] == "EURUSD") {
                SymbolModel(SymbolInfoModel().apply { setSymbolName("EURUSD") })
            } else null
        }
        // Every API method answers a completed Completable, so actions such as closeBy complete at
        // once.
        val api = recorder<OrdersApiDataSource> { _, _ -> Completable.complete() }
        repository = OrdersRepository(socket, symbols, api)
        // the logged-in account is the user model's login id (the web trader's user details)
        repository.userModel = UserModel(LoginCredentials(userName = "1234", deviceId = "device")).apply {
            // User id 1234 is the account id the closeBy test expects as the API call's first
            // argument.
            updateFromDetails(UserDetails(userId = 1234, accountInfos = listOf(UserAccountInfo())))
        }
    }

    @Test
    fun fullOrderListFromTheSocketBecomesOpenOrdersAndSubscribesTheirSymbols() {
        repository.clearOrders()
        // Clearing the orders must lead to a recorded call named refresh on one of the proxies.
        assertTrue(calls.any { it.first == "refresh" })

        messages.onNext(openAndPending(openTrade(tradeId = 7, profit = 12.5, swap = -0.5)))
        // Runs what was posted to the main looper, so LiveData values set by posting are in place
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("7"), repository.openOrders.keys.toList())
        val resource = repository.openOrdersData.value!!
        assertEquals(NetworkResource.Status.SUCCESS, resource.status)
        // Profit plus swap: 12.5 + -0.5 = 12.0.
        assertEquals(12.0, repository.totalProfit.value!!, 1e-9)
        assertEquals(listOf("EURUSD"), calls.last { it.first == "subscribeOrderSymbols" }.second[0])
        // Observed first so the LiveData is active; a value derived from other sources is only
        // kept up to date while something observes it.
        assertEquals(NetworkResource.Status.SUCCESS, repository.ordersMediator.apply { observeForever { } }.value!!.status)
    }

    @Test
    fun removedTradeLeavesTheOpenOrders() {
        messages.onNext(openAndPending(openTrade(tradeId = 7, profit = 1.0, swap = 0.0)))
        // Field 1 carries the trade id 7 of the order opened just before, and the total afterwards
        // is zero.
        messages.onNext(RemoveOpenTrade.parseFrom(message { writeInt64(1, 7) }))
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(repository.getOrderById("7"))
        assertEquals(0.0, repository.totalProfit.value!!, 1e-9)
    }

    @Test
    fun fullListWithoutAHeldOrderEndsItsOrderLiveData() {
        messages.onNext(openAndPending(openTrade(tradeId = 7, profit = 1.0, swap = 0.0)))
        shadowOf(Looper.getMainLooper()).idle()
        // Taken before the second list so the test can see what happens to the LiveData object a
        // screen would still hold.
        val held = repository.openOrderLiveDataMap["7"]!!

        // the reconnect refresh: order 7 was closed while the socket was down
        messages.onNext(openAndPending())
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(held.value)
        assertNull(repository.openOrderLiveDataMap["7"])
    }

    @Test
    fun closedTradeIsReportedWithItsAccountResult() = runBlocking {
        // Started undispatched so the collector is already waiting on orderFlow before the message
        // goes out; an event emitted before that could be missed by first().
        val event = async(start = CoroutineStart.UNDISPATCHED) { repository.orderFlow.first() }
        messages.onNext(AddClosedTrade.parseFrom(message {
            writeInt64(1, 99); writeInt32(2, 0); writeString(3, "EURUSD"); writeDouble(4, 1.0); writeInt64(5, 1_700_000_100)
            writeDouble(6, 1.2); writeDouble(7, -1.0); writeDouble(8, -0.5); writeDouble(9, 10.0); writeString(10, "")
            writeInt64(11, 7); writeString(12, "client")
        }))
        shadowOf(Looper.getMainLooper()).idle()

        // 7 is field 11, not the trade id 99 in field 1; 10.0 is field 9, and 8.5 equals field 9
        // plus fields 7 and 8 (10.0 - 1.0 - 0.5).
        assertEquals(OrdersEvents.OnCloseOrder(7, 10.0, 8.5), event.await())
    }

    @Test
    fun closeBySendsBothPositionsForTheLoggedInAccount() {
        messages.onNext(openAndPending(openTrade(tradeId = 7, profit = 0.0, swap = 0.0)))
        shadowOf(Looper.getMainLooper()).idle()
        val order = repository.openOrders["7"] as com.xm.webTrader.models.external.order.OrderModel.OpenOrder

        repository.closeBy(order, "8").test().assertComplete()

        val (name, args) = calls.last { it.first == "closeBy" }
        assertEquals("closeBy", name)
        assertEquals(1234L, args[0])
        // Trade 7 and the other ticket, 8, parsed from the string, with the link the open order
        // carries.
        assertEquals(CloseByModel(7, 8, order.closeByLink), args[1])
    }

    @Test
    fun changingAnOrderThatIsNoLongerHeldFails() {
        // No message in this test opened an order 42, so the repository holds nothing to change
        // and no modify call is made.
        val order = com.xm.webTrader.models.external.order.StructureOrderModel("42", null, emptyList(), 5)
        repository.placeOrder(order).test().assertError(GeneralException::class.java)
        assertTrue(calls.none { it.first == "modifyPosition" || it.first == "modifyPendingOrder" })
    }

    private fun openTrade(tradeId: Long, profit: Double, swap: Double): ByteArray = message {
        writeInt64(1, tradeId); writeInt32(2, 0); writeString(3, "EURUSD"); writeDouble(4, 1.0)
        // Fields 9 and 10 are the swap and profit that the total-profit checks add up.
        writeInt64(5, 1_700_000_000); writeDouble(6, 1.1); writeDouble(9, swap); writeDouble(10, profit)
    }

    /**
     * Each trade becomes one repeated field 1; with no arguments the list is empty, which ends
     * every held order.
     */
    private fun openAndPending(vararg open: ByteArray): GetOpenAndPendingOrdersResponse =
        GetOpenAndPendingOrdersResponse.parseFrom(message { open.forEach { writeByteArray(1, it) } })

    private fun message(write: CodedOutputStream.() -> Unit): ByteArray {
        val bytes = ByteArrayOutputStream()
        val out = CodedOutputStream.newInstance(bytes)
        out.write()
        // CodedOutputStream buffers what is written; without flush the array could miss it.
        out.flush()
        return bytes.toByteArray()
    }
}
