/*
 * Groups the user's validation, MiFID, CRS and validation-flow states parsed from JSON into one
 * object.
 */
package com.xm.webTrader.models.internal.user

import com.google.gson.annotations.SerializedName

data class UserAccountValidation(
    @SerializedName("validationStatus")
    val validationStatus: ValidationStatus,

    @SerializedName("miFidStatus")
    val miFidStatus: MifidStatus,

    @SerializedName("crsStatus")
    val crsStatus: CrsStatus,

    @SerializedName("validationFlow")
    val validationFlow: ValidationFlow
)
