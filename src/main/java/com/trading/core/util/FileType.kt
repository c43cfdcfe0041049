package com.trading.core.util

/**
 * Kind of a picked or captured file. A picked file's type is the entry whose name matches its
 * extension (case-insensitively); the *_FROM_IMAGE entries are files made from an image.
 */
enum class FileType(val mimeType: String) {
    JPG("image/jpeg"),
    PNG("image/png"),
    PDF("application/pdf"),
    PDF_FROM_IMAGE("application/pdf"),
    FILE_FROM_IMAGE("image/jpeg")
}
