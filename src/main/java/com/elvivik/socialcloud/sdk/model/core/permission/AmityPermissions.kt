/*
 * Wraps permission strings in an ArrayList that can be written to a Parcel; the given list is
 * copied into it when the object is built.
 */
package com.elvivik.socialcloud.sdk.model.core.permission

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class AmityPermissions(private val permissions: List<String> = mutableListOf()) :
    ArrayList<String>(permissions), Parcelable {

    /**
     * A set's iteration order decides the order of the resulting list.
     */
    constructor(permissions: Set<String>) : this(permissions.toList())

    // Returns only the non-empty permission entries
    fun get(): List<String> {
        // A new list is built, so callers who change the result do not alter this collection.
        val result = mutableListOf<String>()
        forEach {
            if (it.isNotEmpty()) {
                result.add(it)
            }
        }
        return result
    }
}
