/*
 * Deletes and fetches files on the server through FileApi, which is obtained asynchronously from
 * the shared HTTP client.
 */
package com.elvivik.socialcloud.sdk.core.data.file

import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.EkoFileDto
import io.reactivex.rxjava3.core.Single

internal class FileRemoteDataStore {

    /**
     * Emits the deleted file's id from the response, or an empty string when the response has
     * none.
     */
    fun deleteFile(fileId: String): Single<String> {
        return AmityHttpClient.get(FileApi::class)
            .flatMap { api ->
                api.deleteFile(fileId)
            }.map { fileResponse ->
                fileResponse.fileId ?: ""
            }
    }

    /**
     * Returns the raw DTO; turning it into an entity is left to the caller.
     */
    fun getFile(fileId: String): Single<EkoFileDto> {
        return AmityHttpClient.get(FileApi::class)
            .flatMap { api ->
                api.getFile(fileId)
            }
    }

}
