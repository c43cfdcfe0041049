/*
 * Appends a size limit that stops after 10 passes and has a quality floor of 10.
 */
package com.trading.core.util.compressor

fun Compression.addSizeLimit(qualityStep: Int) {
    constraints += SizeConstraint(qualityStep, 10, 10)
}
