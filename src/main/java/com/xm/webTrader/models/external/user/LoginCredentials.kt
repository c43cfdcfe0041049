/*
 * Parcelable login credentials whose JSON keys are fixed by SerializedName, so renaming the
 * properties leaves the stored format unchanged.
 */
package com.xm.webTrader.models.external.user

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginCredentials(
    @SerializedName("mUserName") val userName: String,
    @SerializedName("mPassword") val password: String? = null,
    @SerializedName("mDeviceId") val deviceId: String,
    @SerializedName("mRemeberMe") var isRememberMe: Boolean = false,
    @SerializedName("mBiometrics") var biometrics: Boolean = false
) : Parcelable {
    /**
     * Compares user names only, as an exact, case-sensitive string match.
     */
    fun matchesUser(userModel: UserModel): Boolean = userName == userModel.userName
}
