package com.elvivik.socialcloud.sdk.api.video

import com.elvivik.socialcloud.sdk.api.video.stream.AmityStreamRepository

/** Entry point of the SDK's video (live stream) features. */
object AmityVideoClient {

    fun newStreamRepository(): AmityStreamRepository = AmityStreamRepository()
}
