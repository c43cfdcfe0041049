/*
 * Declares the key map each query stream key provides, plus an optional filter query defaulting to
 * null.
 */
package com.syvavia.ekosdk.internal.keycreator

interface QueryStreamKeyCreator {
    fun toMap(): Map<String, Any?>
    fun optionalFilterQuery(): String? = null
}
