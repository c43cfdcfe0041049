/*
 * A HashMap that also carries a defaultValue fixed at construction.
 */
package com.trading.feature.remoteform.data

class DefaultValueHashMap<K, V>(val defaultValue: V) : HashMap<K, V>() {
}
