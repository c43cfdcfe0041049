/*
 * Pairs a satisfaction check on an image file with a step returning the transformed file.
 */
package com.trading.core.util.compressor

import java.io.File

interface Constraint {
    fun isSatisfied(imageFile: File): Boolean
    fun transform(imageFile: File): File
}
