/*
 * Holds the user's logout and account URIs; each stays null when its JSON key is absent.
 */
package com.xm.webTrader.models.internal.user

import com.google.gson.annotations.SerializedName

data class UserAccountLinks(
    @SerializedName("mLogoutUri")
    val logout:String? = null,
    @SerializedName("mAccountUri")
    val account:String? = null
)
