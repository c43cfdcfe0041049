/*
 * Provides image-file helpers for the constraints: mapping an extension to a CompressFormat,
 * decoding a bitmap rotated per EXIF, and writing it back, possibly under a new extension. It also
 * resolves a display name for a file or content Uri.
 */
package com.trading.core.util.compressor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

val separator: String = File.separator

/**
 * Matching ignores case, and any extension other than png or webp, including none, maps to JPEG.
 */
fun File.getCompressFormat(): CompressFormat {
    return when (this.extension.lowercase(Locale.ENGLISH)) {
        "png" -> CompressFormat.PNG
        "webp" -> CompressFormat.WEBP
        else -> CompressFormat.JPEG
    }
}

fun File.readRotatedBitmap(): Bitmap {
    // The non-null assertion throws when the file cannot be decoded.
    val bitmap = BitmapFactory.decodeFile(this.absolutePath)!!
    val exif = ExifInterface(this.absolutePath)

    // A missing tag defaults to 0, meaning no rotation, and flip orientations are ignored.
    val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
    val matrix = Matrix()

    when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
    }

    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

fun File.saveBitmap(
    bitmap: Bitmap,
    format: CompressFormat = getCompressFormat(),
    quality: Int = 100
): File {
    /* If we have to change the format we change the file extension too. */
    val newFile = if (format == getCompressFormat()) {
        this
    } else {
        // For example, /a/b.png saved as WEBP becomes /a/b.webp.
        val name = this.absolutePath.substringBeforeLast(".")
        val ext = when (format) {
            CompressFormat.PNG -> "png"
            CompressFormat.WEBP -> "webp"
            else -> "jpg"
        }
        File("$name.$ext")
    }

    // The source is deleted before writing, so the bitmap must already be decoded. When the format
    // is unchanged, the same path is rewritten.
    this.delete()
    newFile.parentFile?.mkdirs()

    newFile.outputStream().use { outputStream ->
        bitmap.compress(format, quality, outputStream)
    }

    return newFile
}



fun getFileName(context: Context, uri: Uri): String {
    var result: String? = null
    // A null last segment falls through to the timestamp name.
    if (uri.scheme == "file") {
        val fileName = uri.lastPathSegment
        if (fileName != null) {
            return fileName
        }
    } else if (uri.scheme == "content") {
        // Query and cursor failures are caught and logged as a warning, leaving the result null.
        val runCatching = runCatching {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                val columnIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                if (cursor.moveToFirst()) cursor.getString(columnIndex) else null
            }
        }
        runCatching.exceptionOrNull()?.let {
            Timber.log(
                Log.WARN,
                "Utils.kt getFileName Error",
                mapOf("uri:" to uri.toString(), "error:" to it.toString())
            )
        }
        result = runCatching.getOrNull()
    }
    return if (result != null) {
        result
    } else {
        // With no name found, the current epoch time in milliseconds becomes the name.
        Calendar.getInstance().timeInMillis.toString()
    }
}
