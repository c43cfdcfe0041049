package com.elvivik.socialcloud.sdk.video.model

/** Connection state of a live stream broadcaster, put on its status stream. */
sealed class AmityStreamBroadcasterState {
    class CONNECTING : AmityStreamBroadcasterState()
    class CONNECTED : AmityStreamBroadcasterState()
    class DISCONNECTED : AmityStreamBroadcasterState()
}
