/*
 * A socket request whose options default to a new CommunityQueryOptions object for each instance.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class TrendingCommunityQueryRequest(
        var options: CommunityQueryRequest.CommunityQueryOptions = CommunityQueryRequest.CommunityQueryOptions()
) : SocketRequest {
    /**
     * Returns a constant; the options do not affect the method name.
     */
    override fun method(): String = "v3/community.getTopTrendingList"
}
