package com.xm.app.documentvalidation.domain

/**
 * The picked file is not a PNG, JPG or PDF; [fileName] is what the error message names.
 */
internal class InvalidFileFormatException(val fileName: String) :
    IllegalArgumentException("Invalid file format: $fileName")

/**
 * The picked file is larger than an upload may be; [fileName] is what the error message names.
 */
internal class ExceedingFileSizeException(val fileName: String) :
    IllegalArgumentException("File size exceeded: $fileName")
