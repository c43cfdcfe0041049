package com.syvavia.ekosdk.internal.usecase.presence

import com.elvivik.socialcloud.sdk.core.data.presence.PresenceRemoteDataStore
import io.reactivex.rxjava3.core.Single

/** The number of users of the network online now (the server's "count"; 0 when absent). */
internal class GetOnlineUsersCountUseCase {
    fun execute(): Single<Int> {
        return PresenceRemoteDataStore().getOnlineUsersCount()
            .map { json -> json.get("count")?.takeIf { it.isJsonPrimitive }?.asInt ?: 0 }
    }
}
