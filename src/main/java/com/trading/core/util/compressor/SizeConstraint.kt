/*
 * Re-encodes an image at falling quality until it is at most 5 MB or maxResult passes have run.
 * Each transform call counts a pass and lowers quality by qualityStep, never below minQuality.
 */
package com.trading.core.util.compressor

import java.io.File

internal class SizeConstraint(
    private val qualityStep: Int,
    private val maxResult: Int,
    private val minQuality: Int
) : Constraint {

    private val maxSize: Long = 5L * 1024 * 1024 // 5 MB in bytes

    /** Number of compression passes done so far. */
    var passes = 0

    override fun isSatisfied(imageFile: File): Boolean {
        return imageFile.length() <= maxSize || passes >= maxResult
    }

    override fun transform(imageFile: File): File {
        passes += 1
        // With qualityStep 10, pass 1 gives 90 and pass 3 gives 70.
        var quality = 100 - (passes * qualityStep)

        if (quality < minQuality) {
            quality = minQuality
        }

        val bitmap = imageFile.readRotatedBitmap()

        return imageFile.saveBitmap(bitmap, quality = quality)
    }

    companion object

}
