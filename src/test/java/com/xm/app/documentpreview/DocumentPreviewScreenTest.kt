package com.xm.app.documentpreview

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.squareup.picasso.PicassoProvider
import com.xm.app.documentvalidation.DocumentUploadSteps.answer
import com.xm.app.documentvalidation.DocumentUploadSteps.cell
import com.xm.app.documentvalidation.DocumentUploadSteps.cellBinding
import com.xm.app.documentvalidation.DocumentUploadSteps.choose
import com.xm.app.documentvalidation.DocumentUploadSteps.logInWithAnAccountToValidate
import com.xm.app.documentvalidation.DocumentUploadSteps.openUploadStep
import com.xm.app.documentvalidation.DocumentUploadSteps.pick
import com.xm.app.documentvalidation.domain.model.MediaType
import com.xm.webTrader.AppAgainstBackend.idleUntil
import com.xm.webapp.R
import com.xm.webapp.TestXmApplication
import com.xm.webapp.activities.LoggedInScreenTest
import com.xm.webapp.databinding.ActivityDocumentPreviewBinding
import java.io.File
import java.io.FileOutputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The document preview as the upload page opens it: for a photo from the camera ("Upload image"),
 * with confirmRequired: "use this photo" uploads it, "take again" opens the camera again; and for an
 * uploaded file, from its slot's preview icon, showing the file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestXmApplication::class)
class DocumentPreviewScreenTest : LoggedInScreenTest() {

    /**
     * What Picasso's start-up provider (which the preview's image loading needs) does on a device;
     * Robolectric runs none. And the file provider's folders as a new process finds them: androidx's
     * FileProvider keeps them per authority for the process, and each test has folders of its own.
     */
    @Before
    fun startPicasso() {
        Robolectric.buildContentProvider(PicassoProvider::class.java).create()
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @Test
    fun aConfirmedPhotoFromTheCameraIsUploaded() {
        val account = logInWithAnAccountToValidate("camera@example.com")
        val screen = openUploadStep()

        val (request, preview) = screen.takePhoto()
        preview.pressInTheSheet(R.id.dialogButtonRight)
        screen.answer(request, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)

        idleUntil { account.documents.isNotEmpty() }
        assertEquals(listOf("IDENTITY" to "jpg"), account.documents.map { it.type to it.extension })
    }

    @Test
    fun takingThePhotoAgainOpensTheCameraAgain() {
        val account = logInWithAnAccountToValidate("retake@example.com")
        val screen = openUploadStep()

        val (request, preview) = screen.takePhoto()
        preview.pressInTheSheet(R.id.dialogButtonLeft)
        screen.answer(request, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)

        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(screen).nextStartedActivityForResult?.intent?.action)
        assertTrue(account.documents.isEmpty())
    }

    @Test
    fun theUploadedFilesPreviewIconShowsIt() {
        val account = logInWithAnAccountToValidate("preview@example.com")
        val screen = openUploadStep()
        val photo = File(screen.cacheDir, "passport.png").apply { outputStream().use { picture().compress(Bitmap.CompressFormat.PNG, 100, it) } }
        screen.pick(MediaType.PROOF_OF_IDENTITY_FIRST_SIDE, photo)
        val cell = screen.cell(MediaType.PROOF_OF_IDENTITY_FIRST_SIDE).cellBinding()
        idleUntil { account.documents.isNotEmpty() && cell.iconTwo.visibility == View.VISIBLE }

        cell.iconTwo.performClick()
        var intent: Intent? = null
        idleUntil {
            intent = shadowOf(screen).nextStartedActivity?.takeIf { it.component?.className == DocumentPreviewScreen::class.java.name }
            intent != null
        }
        val preview = Robolectric.buildActivity(DocumentPreviewScreen::class.java, intent).setup().get()

        val shown = DataBindingUtil.findBinding<ActivityDocumentPreviewBinding>(preview.findViewById(R.id.secondaryImage))!!
        // the uploaded copy of the photo, in the image view (Picasso loads it; under Robolectric its load does not finish)
        val document = shown.mBindingModel.document.get() as Document.Image
        assertArrayEquals(photo.readBytes(), File(Uri.parse(document.url).path!!).readBytes())
        assertEquals(View.VISIBLE, shown.secondaryImage.visibility)
        assertEquals(screen.getString(MediaType.PROOF_OF_IDENTITY_FIRST_SIDE.titleRes), shown.titleText.text.toString())
    }

    private fun picture(): Bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff3366cc.toInt()) }

    /**
     * The first identity side's upload button, "Upload image", and the camera's answer: a photo written
     * where the camera is told to put it. Gives the preview the app then starts for a result, opened.
     */
    private fun FragmentActivity.takePhoto(): Pair<Intent, DocumentPreviewScreen> {
        val camera = choose(MediaType.PROOF_OF_IDENTITY_FIRST_SIDE, R.string.webapp_upload_image)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        @Suppress("DEPRECATION")
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Written through the descriptor, as Robolectric's ParcelFileDescriptor.close needs java.io opened to it
        val descriptor = contentResolver.openFileDescriptor(output, "w")!!.fileDescriptor
        FileOutputStream(descriptor).use { picture().compress(Bitmap.CompressFormat.JPEG, 90, it) }
        answer(camera, Activity.RESULT_OK)

        idleUntil { shadowOf(this).peekNextStartedActivityForResult() != null }
        val request = shadowOf(this).nextStartedActivityForResult.intent
        assertEquals(DocumentPreviewScreen::class.java.name, request.component?.className)
        return request to Robolectric.buildActivity(DocumentPreviewScreen::class.java, request).setup().get()
    }

    private fun DocumentPreviewScreen.pressInTheSheet(buttonId: Int) {
        var sheet: DialogFragment? = null
        idleUntil {
            sheet = supportFragmentManager.findFragmentByTag(DocumentPreviewScreen.ConfirmationDialog.TAG) as DialogFragment?
            sheet?.view != null
        }
        sheet!!.requireView().findViewById<View>(buttonId).performClick()
        idleUntil { isFinishing }
    }
}
