/*
 * Lets a fragment capture a photo or pick a document and turns the outcome into a FileResult.
 * openCamera and openGallery start activities with fixed request codes, and the fragment must then
 * pass the request code, result intent and result code to handleActivityResult. A camera photo is
 * written to a fixed file in the app's external TempFolder, and handleActivityResult finds it
 * again by rebuilding that path instead of reading the intent. A picked document is copied into
 * the same folder under a timestamped name, and its type is matched to a FileType by file
 * extension.
 */
package com.trading.core.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.trading.core.util.compressor.getFileName
import com.trading.core.util.compressor.separator
import com.xm.webapp.R
import java.io.File
import timber.log.Timber

object FileProvider {

    /**
     * Only read and never assigned here, so createImageFile always yields image_0.jpg, and each
     * new photo overwrites the previous one.
     */
    private var imageNumber: Long = 0

    const val CAMERA_REQUEST_ID_INTENT = 100
    const val FILE_MANAGER_REQUEST_ID_INTENT = 200


    /**
     * Builds the same path on every call for a given context, which is how the camera step and
     * handleActivityResult agree on where the photo lives.
     */
    fun createImageFile(context: Context): File {
        val imageFileName = String.format("image_%d.jpg", imageNumber)
        return File(context.getExternalFilesDir("TempFolder"), imageFileName)
    }

    /**
     * Lets the user pick an image or a PDF; the result comes back to [fragment]'s onActivityResult
     * with [FILE_MANAGER_REQUEST_ID_INTENT].
     */
    @Suppress("DEPRECATION")
    fun openGallery(fragment: Fragment) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, FileType.entries.map { it.mimeType }.distinct().toTypedArray())
        fragment.startActivityForResult(intent, FILE_MANAGER_REQUEST_ID_INTENT)
    }

    /**
     * Takes a photo into [createImageFile] (shared through the app's file provider); the result
     * comes back to [fragment]'s onActivityResult with [CAMERA_REQUEST_ID_INTENT].
     */
    @Suppress("DEPRECATION")
    fun openCamera(fragment: Fragment) {
        val context = fragment.requireContext()
        // The content URI lets the external camera app write into this app's private file; the
        // authority string must match the provider declared for the app.
        val uri = androidx.core.content.FileProvider.getUriForFile(
            context,
            context.getString(R.string.file_provider_authority),
            createImageFile(context)
        )
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        fragment.startActivityForResult(intent, CAMERA_REQUEST_ID_INTENT)
    }

    fun handleActivityResult(
        applicationContext: Context,
        requestCode: Int,
        data: Intent?,
        resultCode: Int
    ): FileResult {
        return when (requestCode) {
            // The result intent is ignored for the camera; the photo is located by rebuilding the
            // createImageFile path and is always typed as JPG.
            CAMERA_REQUEST_ID_INTENT -> if (resultCode == Activity.RESULT_OK) {
                val photoFile = createImageFile(applicationContext)
                FileResult.Success(
                    SelectedFile(photoFile, FileType.JPG),
                    FileAction.CAMERA
                )
            } else {
                FileResult.Empty
            }

            // A cancelled pick, or a result with no URI, yields Empty rather than an error.
            FILE_MANAGER_REQUEST_ID_INTENT -> if (resultCode == Activity.RESULT_OK &&
                data != null &&
                data.data != null
            ) {
                val uri = data.data!!
                // Null here means the stream could not be opened or the copy failed.
                val file = handleUriSelection(applicationContext, uri)

                if (file != null) {
                    // Compares the enum constant name with the extension while ignoring case, so
                    // report.PDF matches a constant named PDF. A missing or unlisted extension
                    // yields InvalidType, and the copied file remains in TempFolder.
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
                    FileResult.Error.Unknown
                }
            } else {
                FileResult.Empty
            }

            else -> FileResult.Empty
        }
    }

    /**
     * Copies the picked content into TempFolder and returns the copy, or null on failure. The name
     * comes from getFileName, stripped to its last path segment, with the current milliseconds
     * inserted before the extension; for example, scan.pdf becomes scan_<millis>.pdf, so repeated
     * picks of one file do not collide, and a name without a dot only gets the suffix.
     */
    private fun handleUriSelection(
        applicationContext: Context,
        uri: Uri
    ): File? {
        val filePath = applicationContext.getExternalFilesDir("TempFolder")
        val orifile = File(getFileName(applicationContext, uri)).name
        val extension: String = orifile.substringAfterLast('.', "")
        val fileWithoutExtension = orifile.substringBeforeLast('.')
        val trimmedExtension: String =
            if (extension.isNotEmpty()) ".$extension" else extension
        val file = File(
            "$filePath${separator}${fileWithoutExtension}_${System.currentTimeMillis()}$trimmedExtension"
        )

        // A null input stream makes the whole chain null, and any thrown exception is logged and
        // also gives null. Both streams are closed by use, and the file is returned only when the
        // copy ran.
        return runCatching {
            applicationContext.contentResolver.openInputStream(uri)
                ?.use { input ->
                    file.outputStream()
                        .use { fileOut ->
                            input.copyTo(fileOut, bufferSize = 8.times(1024))
                        }
                }
        }.onFailure { Timber.e(it, "Utils") }.getOrNull()
            ?.let { file }
    }
}
