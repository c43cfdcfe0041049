/*
 * Replaces one list element with a transform of itself, either in place or on a copy.
 */
package com.trading.core.extensions

fun <T> MutableList<T>.modifyAt(index: Int, modify: T.() -> T) {
	val bloid = this[index]
	val mod = modify(bloid)
	this[index] = mod
}

/**
 * The receiver stays unchanged.
 */
fun <T> List<T>.modifiedCopyAt(index: Int, replacement: T.() -> T): MutableList<T> {
	val copy = toMutableList()
	copy.modifyAt(index, replacement)
	return copy
}
