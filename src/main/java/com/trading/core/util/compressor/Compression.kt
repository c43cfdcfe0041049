/*
 * Holds the ordered, mutable constraint list that the add extension functions append to.
 */
package com.trading.core.util.compressor

class Compression {

    val constraints = mutableListOf<Constraint>()
}
