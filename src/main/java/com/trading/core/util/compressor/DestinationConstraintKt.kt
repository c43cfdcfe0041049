/*
 * Appends a DestinationConstraint for the given file to the compression's constraint list.
 */
package com.trading.core.util.compressor

import java.io.File

fun Compression.addDestination(destination: File) {
    constraints += DestinationConstraint(destination)
}
