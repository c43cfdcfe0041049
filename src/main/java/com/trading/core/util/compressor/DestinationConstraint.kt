/*
 * Counts an image as satisfied only when its absolute path equals the destination's; otherwise
 * copies it there and returns the destination.
 */
package com.trading.core.util.compressor

import java.io.File

internal class DestinationConstraint(private val destination: File) : Constraint {

    override fun isSatisfied(imageFile: File): Boolean {
        return imageFile.absolutePath == destination.absolutePath
    }

    override fun transform(imageFile: File): File {
        // Without overwrite, copyTo throws if the destination file already exists.
        imageFile.copyTo(destination)
        return destination
    }

}
