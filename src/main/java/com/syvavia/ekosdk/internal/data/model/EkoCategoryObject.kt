package com.syvavia.ekosdk.internal.data.model

/**
 * Base of the rows linking an object to one category that EkoCategoryDao writes.
 */
abstract class EkoCategoryObject {

    /** Builds the row linking the object [id] to [categoryId]. */
    fun interface EkoCategoryFactory<T : EkoCategoryObject> {
        fun create(id: String, categoryId: String): T
    }
}
