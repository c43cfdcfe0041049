package com.elvivik.socialcloud.sdk.video

import com.elvivik.socialcloud.sdk.streamapi.StreamFunctionInterface
import com.elvivik.socialcloud.sdk.video.data.stream.StreamFunction

/** Where the video player gets its stream work from. */
object StreamPlayerClient {

    val function: StreamFunctionInterface = StreamFunction()
}
