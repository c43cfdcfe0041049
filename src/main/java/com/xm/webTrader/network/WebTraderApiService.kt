/*
 * Declares the Retrofit endpoints the app calls over HTTP, and Retrofit builds the implementation
 * from these annotations. Every method except getUrlInformation takes its target through @Url, so
 * the caller supplies the address. Results come in three shapes.
 * Observable<Response<ResponseBody>> returns the raw response with its status and headers. Single
 * of a model type gets the body parsed by the configured converter. Completable reports only
 * success or failure. No request is sent until the returned stream is subscribed.
 */
package com.xm.webTrader.network

import android.util.ArrayMap
import com.xm.webTrader.models.internal.GetHomeServerTimeResponse
import com.xm.webTrader.models.internal.LoginResponse
import com.xm.webTrader.models.internal.candle.Candle
import com.xm.webTrader.models.internal.url.UrlInformation
import com.xm.webTrader.models.internal.user.SsoTokenResponse
import com.xm.webTrader.models.internal.user.UserAccountValidation
import com.xm.webTrader.models.internal.user.UserDetails
import com.xm.webTrader.models.internal.user.UserServerUri
import com.xm.webTrader.models.internal.watchlist.WatchlistsList
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlin.jvm.JvmSuppressWildcards
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Stops Kotlin from emitting wildcard types such as Map<String, ? extends Object> in the Java
 * signatures, which Retrofit reads by reflection.
 */
@JvmSuppressWildcards
interface WebTraderApiService {
    /**
     * Because the result is wrapped in Response, a non-2xx status is emitted as a normal value
     * rather than an error, so callers must check the code themselves.
     */
    @GET
    fun getRaw(@Url url: String): Observable<Response<okhttp3.ResponseBody>>

    @POST
    fun postBody(
        @Url url: String,
        @Body postData: Map<String, Any>
    ): Observable<Response<okhttp3.ResponseBody>>

    @POST
    fun postOptions(
        @Url url: String,
        @Body options: Map<String, Any>
    ): Observable<Response<okhttp3.ResponseBody>>

    @POST
    fun postStringOptions(
        @Url url: String,
        @Body options: Map<String, String>
    ): Observable<Response<okhttp3.ResponseBody>>

    @PATCH
    fun patchData(
        @Url url: String,
        @Body postData: Map<String, Any>
    ): Observable<Response<okhttp3.ResponseBody>>

    @PUT
    fun putData(
        @Url url: String,
        @Body postData: Map<String, Any>
    ): Observable<Response<okhttp3.ResponseBody>>

    @DELETE
    fun deleteResource(@Url url: String): Observable<Response<okhttp3.ResponseBody>>

    @HTTP(method = "DELETE", hasBody = true)
    fun deleteWithBody(@Url url: String, @Body deleteData: Map<String, Any>): Observable<Response<okhttp3.ResponseBody>>

    @POST
    fun postCompletable(@Url url: String): Completable

    @POST
    fun postAppsFlyerRaw(
        @Url url: String,
        @QueryMap queriesWithAppsFlyerData: Map<String, String>
    ): Single<okhttp3.ResponseBody>

    @POST
    fun postAppsFlyerRawAlt(
        @Url url: String,
        @QueryMap queriesWithAppsFlyerData: Map<String, String>
    ): Single<okhttp3.ResponseBody>

    @POST
    fun postCompletableUrl(@Url url: String): Completable

    /**
     * The query map and the JSON body are sent together. A bare ResponseBody result means a
     * non-2xx status fails the Single instead of emitting.
     */
    @POST
    fun postWithData(
        @Url url: String,
        @QueryMap queriesWithAppsFlyerData: Map<String, String>,
        @Body data: Map<String, Any>?
    ): Single<ResponseBody>

    @POST
    fun postJsonBody(
        @Url url: String,
        @QueryMap queriesWithAppsFlyerData: Map<String, String>,
        @Body data: Map<String, Any>?
    ): Single<ResponseBody>

    /**
     * The Boolean is sent as its string form, "true" or "false", in the exclude-symbols-tree
     * header, and the reply is parsed into LoginResponse.
     */
    @POST
    fun postLogin(
        @Url url: String, @Body postData: Map<String, Any>, @Header("exclude-symbols-tree") excludeSymbols: Boolean
    ): Single<LoginResponse>

    @POST
    fun postWatchlists(@Url url: String, @Body request: WatchlistsList): Observable<Response<okhttp3.ResponseBody>>

    @POST
    fun postCompletableWithQueries(
        @Url url: String, @QueryMap queries: Map<String, String>, @Body data: Map<String, Any>?
    ): Completable

    @POST
    fun postCompletableWithBody(
        @Url url: String, @QueryMap queries: Map<String, String>, @Body data: Map<String, Any>?
    ): Completable

    @POST
    fun postWithQueries(
        @Url url: String, @QueryMap queries: Map<String, String>, @Body data: Map<String, Any>?
    ): Single<ResponseBody>

    /**
     * Sends the string options as the body and parses the reply into UserServerUri.
     */
    @POST
    fun postServerUriWithOptions(
        @Url url: String,
        @Body options: Map<String, String>
    ): Single<UserServerUri>

    @POST
    fun postServerUri(
        @Url url: String,
        @Body options: Map<String, String>
    ): Single<UserServerUri>

    /**
     * The only relative path, resolved against the client's base URL. Retrofit leaves out any
     * nullable query value that is null, while appId is always sent.
     */
    @GET("domain/v3/getUrlInformation")
    fun getUrlInformation(
        @Query("countryCode") countryCode: String?,
        @Query("brandId") brand: String?,
        @Query("appId") appId: String,
        @Query("theme") theme: String?
    ): Single<UrlInformation>

    /**
     * A typed Single that fails with an HTTP error on a non-2xx status, unlike the
     * Response-wrapped calls above.
     */
    @GET
    fun getAccountValidation(@Url url: String): Single<UserAccountValidation>

    @GET
    fun getHomeServerTime(@Url url: String): Single<GetHomeServerTimeResponse>

    /**
     * Each map entry becomes a query parameter, and the body is parsed as a list of candles.
     */
    @GET
    fun getCandles(
        @Url url: String,
        @QueryMap parameters: Map<String, String>
    ): Single<List<Candle>>

    @GET
    fun getSsoToken(@Url url: String): Single<SsoTokenResponse>

    /**
     * Each entry of the ArrayMap is added as a request header alongside whatever the interceptors
     * add.
     */
    @GET
    fun getWithHeaders(
        @Url url: String,
        @HeaderMap parameters: ArrayMap<String, String>
    ): Observable<Response<ResponseBody>>

    @GET
    fun getUserDetails(@Url url: String): Single<UserDetails>

    companion object
}
