/*
 * One shared Gson that handles Wire protobuf types through its adapter factory and writes compact
 * JSON for outgoing requests.
 */
package com.xm.feature.websocket.client

import com.google.gson.FormattingStyle
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.squareup.wire.WireTypeAdapterFactory

internal val gson: Gson = GsonBuilder()
    .registerTypeAdapterFactory(WireTypeAdapterFactory())
    .setFormattingStyle(FormattingStyle.COMPACT)
    .create()
