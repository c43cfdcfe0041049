/*
 * Obtains AmityContentCheckApi from the shared HTTP client and chains the content-check request
 * onto it. Errors from either step reach the returned Single.
 */
package com.elvivik.socialcloud.sdk.core.data.content

import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.ContentCheckListDto
import io.reactivex.rxjava3.core.Single

internal class ContentCheckRemoteDataStore {

    fun fetchContentCheck(): Single<ContentCheckListDto> =
        AmityHttpClient.get(AmityContentCheckApi::class)
            .flatMap { api ->
                api.getContentCheck()
            }
}
