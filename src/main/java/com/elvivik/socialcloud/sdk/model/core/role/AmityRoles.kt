package com.elvivik.socialcloud.sdk.model.core.role

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Role names of a user or member, kept in the order given. */
@Parcelize
class AmityRoles(private val roles: List<String> = mutableListOf()) :
    ArrayList<String>(roles), Parcelable {

    // Returns only the non-empty role names
    fun get(): List<String> = filter { it.isNotEmpty() }
}
