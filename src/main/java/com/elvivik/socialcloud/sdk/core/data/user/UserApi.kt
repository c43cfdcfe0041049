/*
 * Retrofit declarations for user lookups by id or id list, keyword search, profile update and
 * flagging. Each call returns an RxJava Single of the decoded body.
 */
package com.elvivik.socialcloud.sdk.core.data.user

import com.syvavia.ekosdk.internal.api.dto.EkoUserListDto
import com.syvavia.ekosdk.internal.api.socket.request.UserUpdateRequest
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The user endpoints UserRemoteDataStore calls (paths relative to the SDK's HTTP endpoint). All but
 * isflagbyme reply with the user list payload, which UserQueryPersister stores.
 */
interface UserApi {

    @GET("api/v3/users/{userId}")
    fun getUser(@Path("userId") userId: String): Single<EkoUserListDto>

    /**
     * Retrofit repeats the parameter for each id. For example, ["a","b"] gives
     * userIds[]=a&userIds[]=b.
     */
    @GET("api/v3/users/list")
    fun getUserByIds(@Query("userIds[]") userIds: List<String>): Single<EkoUserListDto>

    /**
     * Retrofit leaves null sortBy, limit and token out of the URL. encoded = true stops Retrofit
     * from percent-encoding the values of limit and token.
     */
    @GET("api/v3/users")
    fun queryUsers(
        @Query("keyword") keyword: String,
        @Query("sortBy") sortBy: String?,
        @Query("options[limit]", encoded = true) limit: Int?,
        @Query("options[token]", encoded = true) token: String?
    ): Single<EkoUserListDto>

    /**
     * The body alone names what is updated; the path carries no user id.
     */
    @PUT("api/v3/users")
    fun updateUser(@Body request: UserUpdateRequest): Single<EkoUserListDto>

    @POST("api/v3/users/{userId}/flag")
    fun flagUser(@Path("userId") userId: String): Single<EkoUserListDto>

    /**
     * Unflagging uses DELETE on its own path rather than on the flag path.
     */
    @DELETE("api/v3/users/{userId}/unflag")
    fun unflagUser(@Path("userId") userId: String): Single<EkoUserListDto>

    /**
     * Returns a raw JsonObject, which the caller must read itself.
     */
    @GET("api/v3/users/{userId}/isflagbyme")
    fun isFlaggedByMe(@Path("userId") userId: String): Single<JsonObject>
}
