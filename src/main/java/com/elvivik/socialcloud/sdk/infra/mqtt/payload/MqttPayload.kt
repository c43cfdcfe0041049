/*
 * Data holder for a message payload: identifiers, routing strings and a Gson JsonObject body, with
 * sendTime defaulting to construction time.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.payload

import com.google.gson.JsonObject
import org.joda.time.DateTime

data class MqttPayload(

    var id: String? = "",

    var data: JsonObject? = null,

    var networkId: String? = "",

    var path:String? = "",

    var eventType: String? = "",

    var senderId: String? = "",

    var sendTime: DateTime? = DateTime(),

    var version: String? = ""
)
