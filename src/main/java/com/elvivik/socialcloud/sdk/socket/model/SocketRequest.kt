package com.elvivik.socialcloud.sdk.socket.model

/**
 * A request sent over the SDK's socket: [method] names the server call (e.g.
 * "v3/community.getTopTrendingList"); the implementing class's fields are its parameters.
 */
interface SocketRequest {
    fun method(): String
}
