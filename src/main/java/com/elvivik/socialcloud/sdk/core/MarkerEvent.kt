/*
 * Defines a closed set of events for connection changes, subchannel and channel updates, new
 * messages and marked messages. Subchannel and channel events pass their event name up to
 * MarkerUpdated, so a `when` can match them as a group or one by one.
 */
package com.elvivik.socialcloud.sdk.core

import com.syvavia.ekosdk.internal.api.dto.ChannelEventDto
import com.syvavia.ekosdk.internal.api.dto.EkoMessageDto
import com.syvavia.ekosdk.internal.api.dto.MarkedMessageDto
import com.syvavia.ekosdk.internal.api.dto.SubChannelListDto

sealed class MarkerEvent {

    sealed class NetworkConnection : MarkerEvent() {
        object Connected : NetworkConnection()
        object Disconnected : NetworkConnection()
    }

    class SubChannelCreated(val eventName: String,  val dto: SubChannelListDto) : MarkerUpdated(eventName)

    class SubChannelDeleted(val eventName: String, val dto: SubChannelListDto) : MarkerUpdated(eventName)

    open class Channel(open val eventName: String, open val dto: ChannelEventDto) : MarkerUpdated(eventName)

    /**
     * Each channel subclass still matches `is Channel` and `is MarkerUpdated`.
     */
    class ChannelLeft(override val eventName: String,  override val dto: ChannelEventDto) : Channel(eventName, dto)

    class ChannelBan( override val eventName: String,  override val dto: ChannelEventDto) : Channel(eventName, dto)

    class ChannelDeleted(override val eventName: String, override val dto: ChannelEventDto) : Channel(eventName, dto)

    /**
     * `event` holds the name each subclass passes in.
     */
    open class MarkerUpdated(val event : String) : MarkerEvent()
    class NewMessage(val message : EkoMessageDto) : MarkerEvent()

    /**
     * Only this module can build a MarkedMessage or read its `dto`.
     */
    class MarkedMessage internal constructor(internal val dto: MarkedMessageDto) : MarkerEvent()
}
