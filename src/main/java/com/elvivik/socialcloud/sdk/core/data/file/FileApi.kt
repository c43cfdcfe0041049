package com.elvivik.socialcloud.sdk.core.data.file

import com.syvavia.ekosdk.internal.api.dto.EkoFileDto

import io.reactivex.rxjava3.core.Single

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path

/** The file endpoints FileRemoteDataStore calls (paths relative to the SDK's HTTP endpoint). */
internal interface FileApi {

    @GET("api/v3/files/{fileId}")
    fun getFile(@Path("fileId") fileId: String): Single<EkoFileDto>

    /** Replies with the deleted file's id. */
    @DELETE("api/v3/files/{fileId}")
    fun deleteFile(@Path("fileId") fileId: String): Single<EkoFileDto>
}
