/*
 * Holds the identifiers reported for one install, and ties each property by SerializedName to the
 * JSON key Gson reads and writes. toMap exposes the same values under the same keys as a plain
 * string map.
 */
package com.xm.feature.attribution.appsflyer.data

import com.google.gson.annotations.SerializedName

/**
 * idfa, idfv and att default to null, so callers can leave them out.
 */
data class AppsFlyerAttributionData(
  @SerializedName("appsflyer_id")
  private val appsflyerId: String,

  @SerializedName("app_version_name")
  private val appVersionName: String?,

  @SerializedName("bundleIdentifier")
  private val bundleIdentifier: String?,

  @SerializedName("os")
  private val os: String?,

  @SerializedName("aie")
  private val aie: String,

  @SerializedName("app_store")
  private val appStore: String?,

  @SerializedName("advertising_id")
  private val advertisingId: String?,

  @SerializedName("imei")
  private val imei: String?,

  @SerializedName("idfa")
  private val idfa: String? = null,

  @SerializedName("idfv")
  private val idfv: String? = null,

  @SerializedName("att")
  private val att: String? = null
) {

  // Missing optional values are sent as empty strings
  fun toMap(): Map<String, String> {
    // appsflyerId and aie are declared non-null and pass through unchanged, while the nine
    // nullable fields go through the elvis fallback, so the map always has eleven entries.
    return mapOf(
      "appsflyer_id" to appsflyerId,
      "app_version_name" to (appVersionName ?: ""),
      "bundleIdentifier" to (bundleIdentifier ?: ""),
      "os" to (os ?: ""),
      "aie" to aie,
      "app_store" to (appStore ?: ""),
      "advertising_id" to (advertisingId ?: ""),
      "imei" to (imei ?: ""),
      "idfa" to (idfa ?: ""),
      "idfv" to (idfv ?: ""),
      "att" to (att ?: "")
    )
  }
}
