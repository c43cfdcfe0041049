/*
 * Generic base whose results list is read from the JSON key "results", empty by default.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

internal open class EkoListDto<T> {

    @SerializedName(value = "results")
    var results: List<T> = emptyList()
}
