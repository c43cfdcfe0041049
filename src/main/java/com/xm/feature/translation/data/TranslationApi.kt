/*
 * Retrofit contract that posts a translation request body to the community translations endpoint
 * with a fixed Authorization header, and emits the response once as a Single.
 */
package com.xm.feature.translation.data

import com.xm.feature.translation.data.request.TranslationContentRequest
import com.xm.feature.translation.data.response.TranslationResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface TranslationApi {
    @POST("xm-community/translations")
    @Headers("Authorization:\$\$token\$\$")
    fun postTranslation(@Body request: TranslationContentRequest): Single<TranslationResponse>

    class Endpoints
}
