/*
 * Shows a full-screen preview of a picked file, either as an image or as every page of a PDF
 * stacked into one bitmap, and can ask the user to confirm a photo. createIntent turns a
 * SelectedFile into a Document and a State and packs both into the intent. onCreate reads the
 * State back and fills a BindingModel of observable fields that the layout binds to. Setting
 * confirmRequired makes its observer build the bottom sheet and a ConfirmationAnimator that slides
 * the sheet up when the screen resumes. The progress indicator stays visible until a PDF or image
 * callback hides it.
 */
package com.xm.app.documentpreview

import androidx.lifecycle.Observer
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.pdfview.subsamplincscaleimageview.SubsamplingScaleImageView
import com.pdfview.subsamplincscaleimageview.decoder.ImageDecoder
import com.squareup.picasso.Callback
import com.trading.core.ui.mvvm.MVVM
import com.trading.core.util.FileType
import com.trading.core.util.SelectedFile
import com.xm.webapp.R
import com.xm.webapp.databinding.ActivityDocumentPreviewBinding
import com.xm.webapp.dialogs.XmBottomSheet
import com.xm.webapp.dialogs.BottomSheetData
import com.xm.webapp.dialogs.BottomSheetType
import com.xm.webapp.dialogs.ButtonData
import com.xm.webapp.views.custom.ButtonStyle
import com.trading.core.ui.databinding.BindableText
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
internal class DocumentPreviewScreen : Hilt_DocumentPreviewScreen() {

    companion object {
        private const val EXTRA_PREVIEW_STATE = "EXTRA_PREVIEW_STATE"
        private const val EXTRA_SELECTED_FILE = "EXTRA_SELECTED_FILE"

        /**
         * The State is chosen from the file type and the confirm flag; the title is only passed
         * through, and it is shown only when not null.
         */
        fun createIntent(activity: FragmentActivity, selectedFile: SelectedFile, title: String? = null, confirmRequired: Boolean = false): Intent {

            // Every image-like type, including the PDF types built from images, previews as an
            // image loaded from its file URI; only a plain PDF goes through the page renderer.
            val document =  when(selectedFile.fileType) {
                FileType.JPG,
                FileType.PNG,
                FileType.PDF_FROM_IMAGE,
                FileType.FILE_FROM_IMAGE -> {
                    Document.Image(Uri.fromFile(selectedFile.file).toString(), android.R.color.transparent)
                }
                FileType.PDF -> Document.Pdf(selectedFile.file)
            }

            // Confirming is offered only for images, so a PDF with confirmRequired set to true
            // still gets JustPreview.
            val state = if(confirmRequired && document is Document.Image) State.PreviewAndConfirm(document, title) else State.JustPreview(document, title)

            return Intent(activity, DocumentPreviewScreen::class.java).apply {
                // The cast selects the Parcelable overload of putExtra; the selected file is added
                // too, so the same intent can be returned as the result.
                putExtra(EXTRA_PREVIEW_STATE, state as Parcelable)
                putExtra(EXTRA_SELECTED_FILE, selectedFile)
            }
        }
    }

    override val screenName = "image_preview_screen"
    override val layoutId = R.layout.activity_document_preview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is the default result, so leaving by back or by the close icon reports a cancel
        // unless one of the sheet's actions replaces it.
        setResult(Activity.RESULT_CANCELED)
        with(window.decorView) {
            // Lets the layout draw under the system bars while keeping its insets stable.
            systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        val model = BindingModel()
        // The observer only fires once the screen is started, so the sheet appears after the value
        // is set below. A value of true gives the confirm and retake buttons; false gives a single
        // go-back button.
        model.confirmRequired.observe(this, Observer<Boolean> { value ->
            val fragment = ConfirmationDialog.newInstance(value)
            // A confirmed photo goes back as RESULT_OK with its EXTRA_SELECTED_FILE, which
            // ProgressCellFragment uploads; "take again" answers RESULT_FIRST_USER, which opens the
            // camera again; closing a plain preview leaves with the RESULT_CANCELED set above.
            fragment.mainAction = {
                if (value) setResult(Activity.RESULT_OK, intent)
                finish()
            }
            fragment.secondaryAction = {
                setResult(Activity.RESULT_FIRST_USER)
                finish()
            }
            // The animator waits for ON_RESUME, when the sheet's view exists, and then slides it
            // up.
            lifecycle.addObserver(ConfirmationAnimator(this, fragment))
            fragment.show(supportFragmentManager, ConfirmationDialog.TAG)
        })
        // Without a state extra nothing is set: the progress stays visible, both previews stay
        // hidden and no sheet is shown.
        intent?.getParcelableExtra<State>(EXTRA_PREVIEW_STATE)?.let {
            when(it) {
                is State.JustPreview -> {
                    model.confirmRequired.value = false
                    model.confirmVisibility.set(View.VISIBLE)
                }
                is State.PreviewAndConfirm -> {
                    model.confirmRequired.value = true
                    model.confirmVisibility.set(View.GONE)
                }
            }.apply {

                // This block runs after either branch, and "it" here is the State read from the
                // intent, not the result of the when.
                val document = it.document
                // The progress stays visible until PdfCallback or PicassoCallback hides it.
                model.progressVisibility.set(View.VISIBLE)
                model.document.set(document)
                val isImage = document is Document.Image
                // Exactly one of the PDF view and the image view is visible.
                model.pdfVisibility.set(if (isImage) View.GONE else View.VISIBLE)
                model.imageVisibility.set(if (isImage) View.VISIBLE else View.GONE)
                model.title.set(it.title)
                model.titleVisibility.set(if (it.title != null) View.VISIBLE else View.GONE)
            }
        }

        // The base class's binding is cast to the generated type so the model can be set on it.
        val binding = binding as ActivityDocumentPreviewBinding
        binding.setBindingModel(model)
        // The close icon over the preview leaves it.
        binding.primaryImage.setOnClickListener { finish() }

        with(binding.pdfView) {
            // Each decode gets a new decoder, which renders all the pages into one tall bitmap.
            setBitmapDecoderFactory { PdfImageDecoder() }
            setOnImageEventListener(PdfCallback(model))
            // Caps zooming at a scale of 4.
            maxScale = 4f
        }

        // The image callback is kept on the view's tag; it hides the progress on success and on
        // error alike.
        binding.secondaryImage.tag = PicassoCallback(model)
    }


    internal class BindingModel : MVVM.BindingModel<State> {

        val document = ObservableField<Document?>()
        val title = ObservableField<String?>()

        val pdfVisibility = ObservableInt()
        val imageVisibility = ObservableInt()
        val progressVisibility = ObservableInt()
        val titleVisibility = ObservableInt()
        val confirmVisibility = ObservableInt()

        val confirmRequired = MutableLiveData<Boolean>()

        /**
         * Until a state is read, only the progress indicator shows.
         */
        init {
            progressVisibility.set(View.VISIBLE)
            imageVisibility.set(View.GONE)
            pdfVisibility.set(View.GONE)
        }
    }

    /**
     * The sheet under the preview: for a photo that needs confirming, "use this photo" and "take
     * again"; for a plain preview, only a button to close it. The screen sets its actions.
     */
    object ConfirmationDialog {
        const val TAG = "DocumentPreviewConfirmationDialog"

        fun newInstance(confirmRequired: Boolean): XmBottomSheet = XmBottomSheet.newInstance(
            BottomSheetType.Simple(
                if (confirmRequired) {
                    BottomSheetData(
                        title = BindableText.ofResource(R.string.document_preview_confirm_title),
                        button = ButtonData(BindableText.ofResource(R.string.document_preview_confirm), ButtonStyle.HIGH_EMPHASIS),
                        additionalButton = ButtonData(BindableText.ofResource(R.string.document_preview_retake), ButtonStyle.LOW_EMPHASIS),
                    )
                } else {
                    BottomSheetData(
                        button = ButtonData(BindableText.ofResource(R.string.button_go_back), ButtonStyle.HIGH_EMPHASIS),
                    )
                }
            )
        )
    }

    /**
     * Slides the owner's view in from the bottom once its lifecycle is resumed.
     */
    class ConfirmationAnimator constructor(context: DocumentPreviewScreen, private val owner: XmBottomSheet): LifecycleEventObserver {

        private val interpolator: Interpolator = DecelerateInterpolator()
        /**
         * The slide waits for the platform's long animation time and then runs for its short
         * animation time.
         */
        private val startDelay = context.resources.getInteger(android.R.integer.config_longAnimTime).toLong()
        private val duration = context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when(event) {
                Lifecycle.Event.ON_RESUME -> {
                    // The observer removes itself on the first resume, so the slide runs at most
                    // once; if the sheet has no view at that point, nothing slides.
                    source.lifecycle.removeObserver(this)
                    val view = owner.view
                    if (view != null) {
                        // A view that has not been laid out has a height of 0, so pending bindings
                        // are applied and the view is measured without limits to learn its natural
                        // height.
                        if (view.measuredHeight == 0) {
                            DataBindingUtil.findBinding<ViewDataBinding>(view)?.executePendingBindings()
                            val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                            view.measure(spec, spec)
                        }

                        // The view is moved down by its own height before the animator starts, so
                        // it does not show in place during the start delay. For example, a 300 px
                        // sheet starts 300 px low and rises to 0.
                        view.translationY = view.measuredHeight.toFloat()
                        with(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.measuredHeight.toFloat(), 0f)) {
                            interpolator = this@ConfirmationAnimator.interpolator
                            duration = this@ConfirmationAnimator.duration
                            startDelay = this@ConfirmationAnimator.startDelay
                            start()
                        }
                    }
                }
                else -> Unit
            }
        }

    }

    /**
     * Renders every page of the PDF at the URI into one bitmap, with the pages stacked top to
     * bottom.
     */
    internal class PdfImageDecoder : ImageDecoder {
        @Throws(IOException::class)
        override fun decode(context: Context, uri: Uri): Bitmap {

            val fd = context.contentResolver.openFileDescriptor(uri, "r")
            // A null descriptor fails here with an IllegalStateException.
            checkNotNull(fd) { "Can't open file by uri: $uri." }
            // If the renderer cannot be built, the descriptor is closed here, because nothing else
            // owns it yet, and the error is rethrown.
            val renderer = try {
                PdfRenderer(fd)
            } catch (e: Exception) {
                fd.close()
                throw e
            }
            try {
                // The bitmap's size comes from page 0: its width, and its height times the page
                // count. For example, 3 pages of 800 px give a bitmap 2400 px tall.
                val bitmap = renderer.openPage(0).use { localPage ->
                    Bitmap.createBitmap(localPage.width, localPage.height * renderer.pageCount, Bitmap.Config.ARGB_8888)
                }
                val pageCount = renderer.pageCount

                for (i in 0 until pageCount) {
                    renderer.openPage(i).use { localPage ->
                        val matrix = Matrix()
                        matrix.apply {
                            // Page i is drawn i times its own height down, so three 800 px pages
                            // land at 0, 800 and 1600.
                            postTranslate(0f, (localPage.height * i).toFloat())
                        }
                        // With a null clip, the page renders over the whole bitmap and is placed
                        // by the matrix.
                        localPage.render(bitmap, null, matrix, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    }
                }

                return bitmap
            } finally {
                // Closing the renderer also closes the file descriptor it was given.
                renderer.close()
            }
        }
    }

    /**
     * Either event from the PDF view hides the progress, whichever comes first.
     */
    internal class PdfCallback(private val bindingModel: BindingModel): SubsamplingScaleImageView.DefaultOnImageEventListener() {
        override fun onImageLoaded() {
            bindingModel.progressVisibility.set(View.GONE)
        }

        override fun onReady() {
            bindingModel.progressVisibility.set(View.GONE)
        }
    }

    internal class PicassoCallback(private val bindingModel: BindingModel): Callback {

        override fun onSuccess() {
            bindingModel.progressVisibility.set(View.GONE)
        }

        override fun onError(e: Exception) {
            bindingModel.progressVisibility.set(View.GONE)
        }
    }

    /**
     * Travels in the intent; its subtype alone decides whether confirmRequired is true or false.
     */
    internal sealed class State(open val document: Document, open val title: String?): Parcelable {

        @Parcelize
        data class JustPreview(override val document: Document, override val title: String?): State(document, title)
        
        @Parcelize
        data class PreviewAndConfirm(override val document: Document, override val title: String?): State(document, title)
    }

}
