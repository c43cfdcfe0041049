/*
 * Calls FileProvider.handleActivityResult directly with the request code, returned intent and
 * result code that a picker or camera activity would hand back. Robolectric supplies the Context
 * and its external files dir. Picked files are real files in a TemporaryFolder, passed as file
 * URIs, so their copies can be read back and compared.
 */
package com.trading.core.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Document upload's file picking: a picked file is copied into the app's temp folder and typed by
 * its extension; a photo is the camera's image file; anything else gives Empty or an error.
 */
@RunWith(RobolectricTestRunner::class)
class FileProviderTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Writes content to a file named name in the temp folder and returns an intent whose data is
     * that file's URI, as a file manager's result carries it.
     */
    private fun picked(name: String, content: String): Intent {
        val file = File(folder.root, name).apply { writeText(content) }
        return Intent().setData(Uri.fromFile(file))
    }

    @Test
    fun aPickedFileIsCopiedAndTypedByItsExtension() {
        val result = FileProvider.handleActivityResult(
            context, FileProvider.FILE_MANAGER_REQUEST_ID_INTENT, picked("statement.PDF", "%PDF-1.4"), Activity.RESULT_OK
        )

        // Smart cast: any result that is not Success throws ClassCastException and fails the test.
        result as FileResult.Success
        assertEquals(FileAction.FILE_MANAGER, result.action)
        // The upper-case .PDF still maps to PDF, so the extension match ignores case.
        assertEquals(FileType.PDF, result.selectedFile.fileType)
        val copy = result.selectedFile.file
        assertEquals(context.getExternalFilesDir("TempFolder"), copy.parentFile)
        // The copy keeps the base name and extension with digits between them, for example
        // statement_123.PDF.
        assertTrue(copy.name.matches(Regex("statement_\\d+\\.PDF")))
        assertEquals("%PDF-1.4", copy.readText())
    }

    @Test
    fun anUnknownExtensionIsAnInvalidTypeAndACancelledPickIsEmpty() {
        // A readable file with a gif extension still gives InvalidType.
        assertSame(
            FileResult.Error.InvalidType,
            FileProvider.handleActivityResult(
                context, FileProvider.FILE_MANAGER_REQUEST_ID_INTENT, picked("clip.gif", "GIF89a"), Activity.RESULT_OK
            )
        )
        // RESULT_CANCELED gives Empty even when a valid file is attached.
        assertSame(
            FileResult.Empty,
            FileProvider.handleActivityResult(
                context, FileProvider.FILE_MANAGER_REQUEST_ID_INTENT, picked("id.jpg", "x"), Activity.RESULT_CANCELED
            )
        )
        // A null intent gives Empty rather than throwing.
        assertSame(
            FileResult.Empty,
            FileProvider.handleActivityResult(context, FileProvider.FILE_MANAGER_REQUEST_ID_INTENT, null, Activity.RESULT_OK)
        )
        assertSame(FileResult.Empty, FileProvider.handleActivityResult(context, 1, null, Activity.RESULT_OK))
    }

    @Test
    fun aTakenPhotoIsTheCameraImageFile() {
        // The camera case needs no intent. The result points at the file createImageFile names and
        // is typed JPG.
        val result = FileProvider.handleActivityResult(
            context, FileProvider.CAMERA_REQUEST_ID_INTENT, null, Activity.RESULT_OK
        )

        result as FileResult.Success
        assertEquals(FileAction.CAMERA, result.action)
        // Equality with a fresh createImageFile result means that method gives the same path on
        // each call.
        assertEquals(SelectedFile(FileProvider.createImageFile(context), FileType.JPG), result.selectedFile)
        assertSame(
            FileResult.Empty,
            FileProvider.handleActivityResult(context, FileProvider.CAMERA_REQUEST_ID_INTENT, null, Activity.RESULT_CANCELED)
        )
    }
}
