package com.elvivik.socialcloud.sdk.chat.data.marker.message

import com.syvavia.ekosdk.internal.api.dto.MessageMarkerQueryDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

/** Read and delivered counts of messages ("content markers"), one `messageIds[]` per message. */
internal interface MessageMarkerApi {

    @GET("api/v1/markers/messages")
    fun queryMessageMarkers(
        @Query("messageIds[]") messageIds: List<String>
    ): Single<MessageMarkerQueryDto>
}
