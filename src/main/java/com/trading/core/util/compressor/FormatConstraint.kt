/*
 * Satisfied when the file's extension already maps to the wanted format; otherwise it decodes the
 * image with EXIF rotation applied and re-encodes it in that format.
 */
package com.trading.core.util.compressor

import android.graphics.Bitmap.CompressFormat
import java.io.File

internal class FormatConstraint(private val format: CompressFormat) : Constraint {

    override fun isSatisfied(imageFile: File): Boolean {
        return format == imageFile.getCompressFormat()
    }

    override fun transform(imageFile: File): File {
        val bitmap = imageFile.readRotatedBitmap()
        return imageFile.saveBitmap(bitmap, format)
    }

}
