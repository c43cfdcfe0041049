/*
 * Parcelable list of category id strings, built from a list, from a set, or empty; each member
 * override forwards unchanged to ArrayList.
 */
package com.syvavia.ekosdk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class EkoCategoryIds internal constructor(
    private val categoryIds: List<String>
) : ArrayList<String>(categoryIds), Parcelable {

    constructor() : this(ArrayList<String>())

    /**
     * Duplicates are already gone, and the list takes the set's iteration order.
     */
    internal constructor(
        categoryIds: Set<String>
    ) : this(categoryIds.toList())

    override val size: Int
        get() = super.size

    override fun contains(element: String): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: String): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: String): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: String): Boolean {
        return super.remove(element)
    }

}
