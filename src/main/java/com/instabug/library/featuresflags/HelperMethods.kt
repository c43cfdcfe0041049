/*
 * Formats one feature flag object as its key alone when the value is missing or empty, and as "key
 * -> value" otherwise.
 */
package com.instabug.library.featuresflags

import org.json.JSONObject

object HelperMethods {
    @JvmStatic
    fun describeFlag(ibgFeatureFlag: JSONObject): String {
        return if (ibgFeatureFlag.optString("value", null).isNullOrEmpty()) {
            ibgFeatureFlag.get("key").toString()
        } else {
            ibgFeatureFlag.get("key").toString() +
                    " -> " + ibgFeatureFlag.get("value").toString()
        }
    }
}
