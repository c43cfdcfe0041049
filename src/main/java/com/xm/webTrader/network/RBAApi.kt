package com.xm.webTrader.network

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * The gateway's user profile: the risk-based assessment (RBA) and RFR profile statuses
 * (UserManager.getProfileData). The path is this rebuild's choice (the gateway's routes are not in
 * the tree; the stand-in server serves it).
 */
interface RBAApi {
    @Headers(
        "Authorization:\$\$token\$\$",
        "tp-access-token:\$\$token\$\$",
    )
    @GET("users/v1/profile")
    fun fetchProfile(): Single<UserProfileResponse>
}
