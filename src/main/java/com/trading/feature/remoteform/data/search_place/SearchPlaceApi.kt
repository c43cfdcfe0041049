/*
 * Retrofit interface for the place search service, with two GET calls that work the same way. Each
 * takes the full request URL at call time, a session token, either the typed input or a place id,
 * and an optional country code. Retrofit leaves out a query parameter whose value is null. Each
 * call emits one parsed response, or an error, through an RxJava Single.
 */
package com.trading.feature.remoteform.data.search_place

import com.trading.common.net.ApiError
import com.trading.feature.remoteform.data.entity.PlaceDetails
import com.trading.feature.remoteform.data.entity.PlacePredictionsResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Url

interface SearchPlaceApi {

    /**
     * The only failure case declared here is BadRequest.
     */
    sealed class Error : ApiError {
        object BadRequest : Error()
    }

    @Headers(
        "Authorization:\$\$token\$\$",
        "tp-access-token:\$\$token\$\$",
        "Content-Type:application/json"
    )
    @GET
    fun getPlacePredictions(
        @Url url: String,
        @Query("place_session_token") token: String,
        @Query("place_input") placeInput: String,
        @Query("country") countryCode: String?
    ): Single<PlacePredictionsResponse>

    @Headers(
        "Authorization:\$\$token\$\$",
        "tp-access-token:\$\$token\$\$",
        "Content-Type:application/json"
    )
    @GET
    fun getPlaceDetails(
        @Url url: String,
        @Query("place_session_token") token: String,
        @Query("place_id") placeId: String,
        @Query("country") countryCode: String?
    ): Single<PlaceDetails>

    /**
     * An empty companion lets extension functions be declared on SearchPlaceApi.Companion.
     */
    companion object
}
