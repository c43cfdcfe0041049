/*
 * Models the JSON payload of a SafetyNet attestation so that Gson can map each field from the key
 * named in its @SerializedName.
 */
package com.trading.security.safetynet

import com.google.gson.annotations.SerializedName

/**
 * ctsProfileMatch and basicIntegrity carry the integrity verdicts, timestampMs is in epoch
 * milliseconds, and only advice is declared nullable.
 */
data class SafetyNetResponse(
    @SerializedName("nonce") var nonce: String,
    @SerializedName("timestampMs") var timestampMs: Long,
    @SerializedName("apkPackageName") var apkPackageName: String,
    @SerializedName("apkCertificateDigestSha256") var apkCertificateDigestSha256: List<String>,
    @SerializedName("apkDigestSha256") var apkDigestSha256: String,
    @SerializedName("ctsProfileMatch") var ctsProfileMatch: Boolean,
    @SerializedName("basicIntegrity") var basicIntegrity: Boolean,
    @SerializedName("advice") var advice: String?
)
