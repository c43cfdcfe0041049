package com.trading.core.util

/** A LinkedHashMap with the entries of this map, in its order. */
fun <K, V> Map<K, V>.toLinkedHashMap(): LinkedHashMap<K, V> = LinkedHashMap(this)

/** The entries whose value is not null. */
@Suppress("UNCHECKED_CAST")
fun <K, V : Any> Map<K, V?>.filterNotNullValues(): Map<K, V> = filterValues { it != null } as Map<K, V>

/** The entries whose value is not null (the same as [filterNotNullValues]). */
fun <K, V : Any> Map<K, V?>.filterNullValues(): Map<K, V> = filterNotNullValues()
