/*
 * Sends order actions through OrdersApiGwDataSource into a Retrofit OrdersGwApi bound to a local
 * MockWebServer, using kotlinx JSON, RxJava3 adapters and trampoline schedulers. Each test
 * enqueues a canned response, runs one action and waits for it with test().await(). It then
 * inspects the request the server took: path, method, account header and JSON body. The server is
 * shut down after each test.
 */
package com.xm.feature.orders.domain

import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.xm.feature.orders.data.OrdersGwApi
import com.xm.feature.orders.domain.models.ClosePositionModel
import com.xm.feature.orders.domain.models.ModifyOrderModel
import com.xm.feature.orders.domain.models.PlaceOrderModel
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * Order actions through the trading gateway against a local server.
 */
// Robolectric: Android classes (and android.os.Build, which coroutines probe) live only in its sandbox
@RunWith(RobolectricTestRunner::class)
class OrdersApiGwDataSourceTest {

    /**
     * The server is started as it is built, so its URL is available as the Retrofit base URL
     * below.
     */
    private val server = MockWebServer().apply { start() }
    private val api = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .addConverterFactory(Json.asConverterFactory("application/json".toMediaType()))
        .build()
        .create(OrdersGwApi::class.java)
    private val source = OrdersApiGwDataSource(api, Schedulers.trampoline(), Schedulers.trampoline())

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun marketOrderSendsDirectionAndScaledVolumeForTheAccount() {
        server.enqueue(MockResponse().setResponseCode(200))
        // The model's 1 is expected to go out as direction SELL. The volume 0.015 is expected as
        // 1500000, i.e. 0.015 × 100,000,000, and the stop loss of 0.0 is expected to be left out
        // of the body.
        source.placeMarketOrder(123L, PlaceOrderModel("EURUSD", 1, 0.015, 1.1, stopLoss = 0.0, takeProfit = 1.2))
            .test().await().assertComplete()

        val request = server.takeRequest()
        assertEquals("/trading/v1/orders/market", request.path)
        // The account id 123 travels in the tp-trading-account-id header, not in the path.
        assertEquals("123", request.getHeader("tp-trading-account-id"))
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"direction\":\"SELL\""))
        assertTrue(body, body.contains("\"volume\":1500000"))
        assertTrue(body, body.contains("\"symbol\":\"EURUSD\""))
        assertTrue(body, !body.contains("\"stopLoss\":0.0"))
    }

    @Test
    fun partialCloseSendsTheVolumeToClose() {
        server.enqueue(MockResponse().setResponseCode(200))
        // positionId 99 goes into the path, and quantity 0.5 is scaled the same way as above: 0.5
        // × 100,000,000 = 50,000,000.
        source.closePartially(7L, ClosePositionModel(quantity = 0.5, command = 0, closeUrl = "", positionId = 99L))
            .test().await().assertComplete()

        val request = server.takeRequest()
        assertEquals("/trading/v1/positions/99/close", request.path)
        assertTrue(request.body.readUtf8().contains("\"volume\":50000000"))
    }

    @Test
    fun serverRefusalFailsTheAction() {
        server.enqueue(MockResponse().setResponseCode(409))
        // The 409 response makes the Retrofit call fail with HttpException. A full close is
        // expected to be sent as a DELETE.
        source.closePosition(7L, ClosePositionModel(1.0, 0, "", 99L)).test().await().assertError(retrofit2.HttpException::class.java)
        assertEquals("DELETE", server.takeRequest().method)
    }

    /**
     * A pending-order change with command 0 is expected to throw IllegalArgumentException straight
     * from the call. No response is enqueued, because no request is expected.
     */
    @Test(expected = IllegalArgumentException::class)
    fun marketCommandIsNoPendingOrder() {
        source.modifyPendingOrder(7L, ModifyOrderModel(1L, "", command = 0, takeProfit = null, stopLoss = null, price = 1.0))
    }
}
