package com.syvavia.ekosdk.internal.data.model

/**
 * Base of the rows linking a tagged object to one tag that EkoTagDao writes.
 */
abstract class EkoTagObject {

    /** Builds the row of [tag] for the object [id]. */
    abstract class EkoTagFactory<T : EkoTagObject> {
        abstract fun create(id: String, tag: String): T
    }
}
