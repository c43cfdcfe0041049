/*
 * Round-trips generated protobuf messages of the pusher stream through their ADAPTERs. A decoded
 * message must equal its source, which covers every field at once. The spot checks then reach into
 * nested oneof members, which are nullable and read with !!. The other tests pin down proto3 rules
 * the parsing relies on: default values are not written, unknown fields are kept, and a oneof
 * takes one side only.
 */
package xm.protobuf.services.webtrader.pusher_xm.v1

import java.time.Instant
import okio.ByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import xm.protobuf.common.trading.BidAsk
import xm.protobuf.services.webtrader.subscription.v1.SubscriptionEvent
import xm.protobuf.services.webtrader.subscription.v1.SymbolsInitialState
import xm.protobuf.services.webtrader.subscription.v1.SymbolsInitialStateResult

class PusherEventBatchAdapterTest {

    @Test
    fun batchOfTickSubscriptionAndConnectionEventsSurvivesEncodeAndDecode() {
        // The 123 ms part checks that the time keeps its sub-second precision through encoding.
        val tickTime = Instant.ofEpochMilli(1_700_000_000_123L)
        val batch = PusherEventBatch(
            messages = listOf(
                PusherEvent(
                    compact_tick_service = CompactTickEvent(
                        tick = CompactTick(symbol = "EURUSD", bid_ask = listOf(1.0851, 1.0853), tick_time = tickTime)
                    )
                ),
                PusherEvent(
                    subscription_event = SubscriptionEvent(
                        symbols_initial_state_result = SymbolsInitialStateResult(
                            symbols_initial_state = listOf(
                                SymbolsInitialState(
                                    symbol = "GOLD",
                                    bid_ask = BidAsk(bid = 2010.5, ask = 2011.25),
                                    tick_time = tickTime,
                                    daily_high = 2020.0
                                )
                            )
                        )
                    )
                ),
                PusherEvent(connection_event = ConnectionEvent(result = ConnectionResult())),
            )
        )

        val decoded = PusherEventBatch.ADAPTER.decode(PusherEventBatch.ADAPTER.encode(batch))

        assertEquals(batch, decoded)
        val tick = decoded.messages[0].compact_tick_service!!.tick!!
        assertEquals(listOf(1.0851, 1.0853), tick.bid_ask)
        assertEquals(tickTime, tick.tick_time)
        val initial = decoded.messages[1].subscription_event!!.symbols_initial_state_result!!.symbols_initial_state[0]
        assertEquals(BidAsk(2010.5, 2011.25), initial.bid_ask)
        val connection = decoded.messages[2].connection_event!!
        // Only result was set, so error, the oneof's other side, decodes as null.
        assertNull(connection.error)
        assertEquals(ConnectionResult(), connection.result)
    }

    @Test
    fun bidAskOmitsZeroPricesAndKeepsUnknownFields() {
        // proto3: fields equal to their default are not written
        assertEquals(0, BidAsk.ADAPTER.encode(BidAsk()).size)
        // Only ask is written, so bid is absent from the bytes and reads back as its default 0.0,
        // compared with zero tolerance.
        val onlyAsk = BidAsk.ADAPTER.decode(BidAsk.ADAPTER.encode(BidAsk(ask = 3.5)))
        assertEquals(0.0, onlyAsk.bid, 0.0)
        assertEquals(3.5, onlyAsk.ask, 0.0)

        // a field this schema does not know (tag 9, varint 1) is carried through a re-encode
        val withUnknown = ByteString.of(0x48, 0x01)
        // The decoder keeps the bytes it cannot map in unknownFields, and encoding writes them
        // back, so the output equals the input byte for byte.
        val result = ConnectionResult.ADAPTER.decode(withUnknown)
        assertEquals(withUnknown, result.unknownFields)
        assertEquals(withUnknown, ConnectionResult.ADAPTER.encodeByteString(result))
    }

    @Test
    fun connectionEventRejectsBothSidesOfItsOneof() {
        // Setting both sides of the oneof makes the constructor throw, and runCatching keeps the
        // exception so its type can be checked; if nothing is thrown, error is null and the
        // assertion fails.
        val error = runCatching {
            ConnectionEvent(error = ConnectionError(message = "down"), result = ConnectionResult())
        }.exceptionOrNull()
        assertTrue(error is IllegalArgumentException)
    }
}
