/*
 * Request device details whose public constructor fixes kind to "android", so callers pass only
 * model and SDK version.
 */
package com.xm.feature.community.data.request

import kotlinx.serialization.Serializable

@Serializable
data class DeviceInfo private constructor(
    val kind: String,
    val model: String,
    val sdkVersion: String
) {
    constructor(model: String, sdkVersion: String) : this("android", model, sdkVersion)
}
