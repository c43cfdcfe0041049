/*
 * Holds the resolution a broadcaster streams at; an instance can only be made through Builder.
 */
package com.elvivik.socialcloud.sdk.video

import com.elvivik.socialcloud.sdk.video.model.AmityBroadcastResolution

/** Settings of a live stream broadcaster. */
class AmityStreamBroadcasterConfiguration private constructor(val resolution: AmityBroadcastResolution) {

    class Builder {
        /**
         * Fixed at SD_480P: the Builder has no setter, so every built configuration uses this
         * value.
         */
        private val resolution: AmityBroadcastResolution = AmityBroadcastResolution.SD_480P

        fun build(): AmityStreamBroadcasterConfiguration = AmityStreamBroadcasterConfiguration(resolution)
    }
}
