package com.syvavia.ekosdk

/**
 * A cached object linked to categories; EkoCategoryDao keeps one row per id in [categoryIds],
 * keyed by the object's id.
 */
interface CategoryEkoObject {
    fun getId(): String
    val categoryIds: EkoCategoryIds
}
