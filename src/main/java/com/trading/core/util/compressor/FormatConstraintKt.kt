/*
 * Appends a FormatConstraint for the given CompressFormat to the constraint list.
 */
package com.trading.core.util.compressor

import android.graphics.Bitmap.CompressFormat

fun Compression.addFormat(format: CompressFormat) {
    constraints += FormatConstraint(format)
}
