package com.elvivik.socialcloud.sdk.video

import com.elvivik.socialcloud.sdk.streamapi.StreamFunctionInterface
import com.elvivik.socialcloud.sdk.video.data.stream.StreamFunction

/** Where the broadcaster gets its stream work from. */
object StreamBroadcasterClient {

    private val function: StreamFunctionInterface = StreamFunction()

    fun getFunction(): StreamFunctionInterface = function
}
