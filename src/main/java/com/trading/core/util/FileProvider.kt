package com.trading.core.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.trading.core.util.compressor.getFileName
import com.trading.core.util.compressor.separator
import java.io.File
import timber.log.Timber

object FileProvider {

    /**
     * Private and never reassigned here, so every call yields image_0.jpg in TempFolder.
     */
    private var imageNumber: Long = 0

    /**
     * Request codes used when launching. handleActivityResult dispatches on them, and any other
     * code yields Empty.
     */
    const val CAMERA_REQUEST_ID_INTENT = 100
    const val FILE_MANAGER_REQUEST_ID_INTENT = 200


    fun createImageFile(context: Context): File {
        val imageFileName = String.format("image_%d.jpg", imageNumber)
        return File(context.getExternalFilesDir("TempFolder"), imageFileName)
    }

    fun handleActivityResult(
        applicationContext: Context,
        requestCode: Int,
        data: Intent?,
        resultCode: Int
    ): FileResult {
        return when (requestCode) {
            CAMERA_REQUEST_ID_INTENT -> if (resultCode == Activity.RESULT_OK) {
                // Rebuilds the same path the camera was given. This works because imageNumber
                // never changes.
                val photoFile = createImageFile(applicationContext)
                FileResult.Success(
                    SelectedFile(photoFile, FileType.JPG),
                    FileAction.CAMERA
                )
            } else {
                FileResult.Empty
            }

            // A cancelled pick or a result without a Uri gives Empty, not Error.
            FILE_MANAGER_REQUEST_ID_INTENT -> if (resultCode == Activity.RESULT_OK &&
                data != null &&
                data.data != null
            ) {
                val uri = data.data!!
                val file = handleUriSelection(applicationContext, uri)

                if (file != null) {
                    // Matched case-insensitively against enum names, so photo.JPG maps to JPG. An
                    // unmatched or missing extension gives InvalidType.
                    val type = FileType.entries.firstOrNull { it.name.equals(
                        file.extension,
                        ignoreCase = true) }

                    if (type != null) {
                        FileResult.Success(
                            SelectedFile(file, type),
                            FileAction.FILE_MANAGER
                        )
                    } else {
                        FileResult.Error.InvalidType
                    }
                } else {
                    // The copy into app storage threw, or no input stream was opened.
                    FileResult.Error.Unknown
                }
            } else {
                FileResult.Empty
            }

            else -> FileResult.Empty
        }
    }

    private fun handleUriSelection(
        applicationContext: Context,
        uri: Uri
    ): File? {
        val filePath = applicationContext.getExternalFilesDir("TempFolder")
        // .name drops any path segments from the display name.
        val orifile = File(getFileName(applicationContext, uri)).name
        val extension: String = orifile.substringAfterLast('.', "")
        // Without a dot, the stem is the whole name and the extension stays empty, so no dot is
        // appended.
        val fileWithoutExtension = orifile.substringBeforeLast('.')
        val trimmedExtension: String =
            if (extension.isNotEmpty()) ".$extension" else extension
        // The millisecond suffix keeps repeated picks of one name apart, e.g. report_<millis>.pdf.
        val file = File(
            "$filePath${separator}${fileWithoutExtension}_${System.currentTimeMillis()}$trimmedExtension"
        )

        // Returns the file only after a full copy. A null stream or any thrown error gives null.
        return runCatching {
            applicationContext.contentResolver.openInputStream(uri)
                ?.use { input ->
                    file.outputStream()
                        .use { fileOut ->
                            input.copyTo(fileOut, bufferSize = 8.times(1024))
                        }
                }
        }.onFailure { Timber.e("Utils", it) }.getOrNull()
            ?.let { file }
    }
}
