package com.syvavia.ekosdk

/**
 * For internal use only
 */
interface ReactorObject {
    fun uniqueId(): kotlin.String
    /**
     * Nullable, so implementers may report no update time.
     */
    fun updatedAt(): org.joda.time.DateTime?
}
