/*
 * Each kind of dependency pairs a list of field names with a method name, and the sealed base
 * exposes both. Three kinds exist: visibility, validation rules and value. Only the visibility
 * kind is built from JSON here, read from its jsVisibilityDependsOnFields array and its
 * jsVisibilityDependsOnMethod string.
 */
package com.xm.webTrader.models.external.remoteform

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import org.json.JSONObject

sealed class JSDependency(open val fields: List<String>, open val method: String) : Parcelable {

    @Parcelize
    data class JSVisibilityDependency(override val fields: List<String>, override val method: String) : JSDependency(fields, method) {

        companion object {

            /**
             * Returns null unless the fields array exists, holds at least one string, and a method
             * name is present. Entries that are not strings are skipped, so ["a", 3] keeps only
             * "a".
             */
            fun fromJson(json: JSONObject): JSVisibilityDependency? {
                val fields = json.optJSONArray("jsVisibilityDependsOnFields")?.let {
                    val fieldsParams = ArrayList<String>()

                    if (it.length() > 0) {
                        for (index in 0 until it.length()) {
                            val fieldParam = it[index] as? String
                            if (fieldParam != null) {
                                fieldsParams.add(fieldParam)
                            }
                        }
                    }
                    fieldsParams
                }

                // A missing key yields null here, which makes the whole dependency null.
                val method = json.optString("jsVisibilityDependsOnMethod", null)
                return if (fields != null && method != null && fields.isNotEmpty()) {
                    JSVisibilityDependency(
                        fields,
                        method
                    )
                } else {
                    null
                }
            }
        }
    }

    @Parcelize
    data class JSValidationRulesDependency(override val fields: List<String>, override val method: String) : JSDependency(fields, method) {
        companion object
    }

    @Parcelize
    data class JSValueDependency(override val fields: List<String>, override val method: String) : JSDependency(fields, method) {
        companion object
    }
}
