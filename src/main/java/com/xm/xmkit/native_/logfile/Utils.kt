/*
 * Concatenates log files in descending name order into one file, created or overwritten at the
 * given path.
 */
package com.xm.xmkit.native_.logfile

import java.io.File
import java.io.FileReader
import java.io.FileWriter

fun Array<File>.mergeLogFiles(mergedFilePath: String): File {
    val result = File(mergedFilePath)

    FileWriter(result).use { writer ->
        this
            .sortedWith { v1, v2 -> v2.name.compareTo(v1.name) }
            .forEach { file ->
                FileReader(file).use { reader ->
                    reader.readLines().forEach { line ->
                        writer.append(line + System.lineSeparator())
                    }
                }
            }
    }

    return result
}
