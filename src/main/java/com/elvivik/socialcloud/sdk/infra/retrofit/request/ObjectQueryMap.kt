/*
 * Copies a map and, on each read of its entries, flattens list values into repeated-key entries,
 * rejecting any null key or value.
 */
package com.elvivik.socialcloud.sdk.infra.retrofit.request

import java.util.AbstractMap
import java.util.HashSet

internal class ObjectQueryMap(m: Map<String, Any?>) : HashMap<String, Any?>(m) {
    // List values are expanded into one entry per non-null element
    override val entries: MutableSet<MutableMap.MutableEntry<String, Any?>>
        get() {
            // Built afresh on each read, so edits to it never reach the map; equal pairs collapse,
            // e.g. "id" to [1, 1, 2] gives two entries and an empty list none.
            val updateEntry = HashSet<MutableMap.MutableEntry<String, Any?>>()
            super.entries.forEach {
                val key = it.key ?: throw IllegalArgumentException("Query map contained null key.")
                val value = it.value ?: throw IllegalArgumentException("Query map contained null value for key '$key'.")
                if (value is List<*>) {
                    value.forEach { item ->
                        if (item != null) {
                            updateEntry.add(AbstractMap.SimpleEntry(key, item))
                        }
                    }
                }
                else {
                    updateEntry.add(AbstractMap.SimpleEntry(key, value))
                }
            }
            return updateEntry
        }
}
