package com.xm.app.documentpreview

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.garlador.sdk.internal.GarladorManager
import com.squareup.picasso.PicassoProvider
import com.trading.core.util.FileType
import com.trading.core.util.SelectedFile
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The preview of a photo taken for document validation (ProgressCellFragment opens it with
 * confirmRequired): "use this photo" answers RESULT_OK, "take again" leaves it cancelled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class DocumentPreviewScreenTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * What the libraries' start-up providers do on a device (Robolectric runs none): Picasso (which
     * loads the photo) gets the app, and the popup SDK, which XmActivity.onStart hands its delegate, exists.
     */
    @Before
    fun startLibraries() {
        Robolectric.buildContentProvider(PicassoProvider::class.java).create()
        GarladorManager.createInstance(ApplicationProvider.getApplicationContext())
    }

    /** The next test's app makes its own (the popup SDK's tests build theirs against the popup stand-in). */
    @After
    fun dropPopupSdk() {
        GarladorManager.instance = null
    }

    private fun previewOfAPhoto(): DocumentPreviewScreen {
        val photo = File.createTempFile("passport", ".jpg").apply { writeBytes(ByteArray(16)) }
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val intent = DocumentPreviewScreen.createIntent(caller, SelectedFile(photo, FileType.JPG), confirmRequired = true)
        return Robolectric.buildActivity(DocumentPreviewScreen::class.java, intent).setup().get().also { idle() }
    }

    private fun clickInTheSheet(screen: DocumentPreviewScreen, buttonId: Int) {
        val sheet = screen.supportFragmentManager.findFragmentByTag(DocumentPreviewScreen.ConfirmationDialog.TAG) as DialogFragment
        sheet.requireView().findViewById<View>(buttonId).performClick()
        idle()
    }

    @Test
    fun usingThePhotoConfirmsIt() {
        val screen = previewOfAPhoto()

        clickInTheSheet(screen, R.id.dialogButtonRight)

        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun takingItAgainLeavesItUnconfirmed() {
        val screen = previewOfAPhoto()

        clickInTheSheet(screen, R.id.dialogButtonLeft)

        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
    }
}
