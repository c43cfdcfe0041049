/*
 * Describes a user's id, server type, name, email, account list and links, mapped from m-prefixed
 * JSON keys.
 */
package com.xm.webTrader.models.internal.user

import com.google.gson.annotations.SerializedName

data class UserDetails(
    @SerializedName("mLogin")
    val userId: Int = 0,
    @SerializedName("mServerType")
    val serverType: String? = null,
    @SerializedName("mCustomerName")
    val username: String? = null,
    @SerializedName("mEmail")
    val email: String? = null,
    @SerializedName("mAccountInfoList")
    val accountInfos: List<UserAccountInfo>? = null,
    @SerializedName("mUserLinks")
    val links: UserAccountLinks? = null
)
