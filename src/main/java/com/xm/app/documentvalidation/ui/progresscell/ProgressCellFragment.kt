/*
 * Shows one document slot's upload progress for the media type passed in its arguments. It turns
 * clicks on the FAB and its three icons into selection sheets or view-model events, and reacts to
 * the view model's effects by opening a preview or a delete-confirmation bottom sheet. Picked
 * files arrive in onActivityResult, where JPG/PNG images over 10 MB are downscaled and re-encoded
 * as JPEG before going into resultSubject. From there, camera captures go to a confirmation
 * preview (request 123) and every other result becomes an Upload event. All view subscriptions
 * share one CompositeDisposable that is cleared in onDestroyView.
 */
package com.xm.app.documentvalidation.ui.progresscell

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.trading.core.ui.databinding.BindableText
import com.trading.core.ui.extension.throttledClicks
import com.trading.core.util.FileAction
import com.trading.core.util.FileProvider
import com.trading.core.util.FileResult
import com.trading.core.util.FileType
import com.trading.core.util.SelectedFile
import com.xm.app.documentpreview.DocumentPreviewScreen
import com.xm.app.documentvalidation.domain.model.MediaType
import com.xm.app.documentvalidation.ui.DocumentValidationCoordinator
import com.xm.webapp.R
import com.xm.webapp.databinding.ProgressCellViewBinding
import com.xm.webapp.dialogs.BottomSheetData
import com.xm.webapp.dialogs.BottomSheetType
import com.xm.webapp.dialogs.ButtonData
import com.xm.webapp.views.custom.ButtonStyle
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
internal class ProgressCellFragment : Hilt_ProgressCellFragment<ProgressCellViewBinding>(), ProgressCellContract.View {

    private lateinit var bindingModel: ProgressCellViewBindingModel

    /**
     * Assigned in onCreate and read by the viewModel factory, so viewModel must not be touched
     * before onCreate has run.
     */
    private lateinit var type: MediaType

    @Inject
    lateinit var viewModelFactory: ProgressCellViewModel.FactoryBuilder

    private val disposables = CompositeDisposable()
    /**
     * The lazy delegate calls the factory on first access, passing the type known at that moment.
     */
    val viewModel: ProgressCellContract.ViewModel by viewModels<ProgressCellViewModel> { viewModelFactory.create(type) }

    /**
     * Carries file results from onActivityResult to the subscription made in onViewCreated; being
     * a PublishSubject, it drops anything emitted while no view subscription exists.
     */
    private val resultSubject = PublishSubject.create<FileResult>()

    /**
     * Feeds viewModel.accept with events that don't come from a click stream, namely Upload
     * results and the delete confirmation from the bottom sheet.
     */
    private val uploadSubject = PublishSubject.create<ProgressCellContract.Event>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing argument, or one of another type, falls back to the first side of proof of
        // identity.
        type = arguments?.getSerializable("TYPE") as? MediaType
            ?: MediaType.PROOF_OF_IDENTITY_FIRST_SIDE

        // Built once per fragment instance, so it outlives view recreation and is simply rebound
        // in onViewCreated.
        bindingModel = ProgressCellViewBindingModel(title = getString(type.titleRes))
    }

    override fun onDestroyView() {
        // clear() rather than dispose() keeps the composite usable, so a recreated view can add
        // its subscriptions to it again.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setModel(bindingModel)
        // Each emitted state is pushed into the same binding model that the layout observes.
        viewModel.viewStates.subscribe {
            bindingModel.bindState(it)
        }.addTo(disposables)

        // OpenPreview starts the preview screen for the given file. DeleteConfirmation shows a
        // bottom sheet whose Delete button runs deleteAction and whose Go back button does nothing
        // here.
        viewModel.effects.subscribe {
            when (it) {
                is ProgressCellContract.Effect.OpenPreview ->
                    startActivity(
                        DocumentPreviewScreen.createIntent(
                            activity = requireActivity(),
                            selectedFile = it.selectedFile,
                            title = getString(type.titleRes)
                        )
                    )

                is ProgressCellContract.Effect.DeleteConfirmation -> DocumentValidationCoordinator.showBottomSheet(
                    fragmentManager = requireFragmentManager(),
                    bottomSheetType = BottomSheetType.Simple(
                        bottomSheetData = BottomSheetData(
                            title = BindableText.ofResource(R.string.on_your_way_title),
                            message = BindableText.ofString(it.message.resolve(requireContext())),
                            button = ButtonData(
                                title = BindableText.ofResource(R.string.button_delete),
                                buttonStyle = ButtonStyle.MEDIUM_EMPHASIS
                            ),
                            additionalButton = ButtonData(
                                title = BindableText.ofResource(R.string.button_go_back),
                                buttonStyle = ButtonStyle.LOW_EMPHASIS
                            )
                        )
                    ),
                    mainActionCallback = deleteAction,
                    tag = "showDeleteDocumentWarningBottomSheetType"
                )
            }
        }.addTo(disposables)

        // Opens the gallery/camera chooser; whichever action is picked, its outcome comes back
        // later through onActivityResult.
        binding.fab.throttledClicks().subscribe {
            DocumentValidationCoordinator.showDocumentSelection(
                requireFragmentManager(),
                type,
                listOf(galleryAction, cameraAction)
            )
        }.addTo(disposables)

        // Icon mapping: iconTwo sends Show, iconOne sends Cancel and iconThree sends Delete, each
        // throttled against repeated taps.
        binding.iconTwo.throttledClicks()
            .map {
                ProgressCellContract.Event.Show
            }.subscribe(viewModel::accept).addTo(disposables)

        binding.iconOne.throttledClicks()
            .map {
                ProgressCellContract.Event.Cancel
            }.subscribe(viewModel::accept).addTo(disposables)

        binding.iconThree.throttledClicks()
            .map {
                ProgressCellContract.Event.Delete
            }.subscribe(viewModel::accept).addTo(disposables)

        uploadSubject.subscribe(viewModel::accept).addTo(disposables)

        // Successful camera captures need the user's confirmation first, so they open the preview
        // with request code 123. Gallery successes and all errors go straight to the view model as
        // Upload.
        resultSubject.subscribe { result ->
            if (result is FileResult.Success && result.action == FileAction.CAMERA) {
                val selectedFile = result.selectedFile
                startActivityForResult(
                    DocumentPreviewScreen.createIntent(requireActivity(), selectedFile, confirmRequired = true), 123
                )
            } else {
                uploadSubject.onNext(ProgressCellContract.Event.Upload(result))
            }
        }.addTo(disposables)
    }

    @Suppress("NestedBlockDepth")
    @SuppressLint("MagicNumber")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 123 is the confirmation preview started from the resultSubject subscription.
        if (requestCode == 123) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // If the preview returns no selected file, nothing is uploaded.
                    val file: SelectedFile = data?.getParcelableExtra("EXTRA_SELECTED_FILE")
                        ?: return

                    val action = FileAction.CAMERA
                    val result = FileResult.Success(file, action)
                    viewModel.accept(ProgressCellContract.Event.Upload(result))
                }

                // This result code from the preview reopens the camera so the user can take the
                // picture again.
                Activity.RESULT_FIRST_USER -> {
                    cameraAction.invoke()
                }

                else -> { /* Not handled */
                }
            }
        } else {
            // Every other request code is interpreted by FileProvider; error results skip the
            // resizing below and are emitted unchanged.
            super.onActivityResult(requestCode, resultCode, data)

            val context = requireContext()
            var result = FileProvider.handleActivityResult(context, requestCode, data, resultCode)
            if (result is FileResult.Success) {
                val file = result.selectedFile
                when (file.fileType) {
                    FileType.JPG,
                    FileType.PNG -> {
                        val originalFile = file.file
                        val action = result.action
                        // Images larger than 10 MB are downscaled and re-encoded as JPEG
                        val updatedFile = if (originalFile.length() > 10L * 1024 * 1024) {
                            // Defaults to the source file, so for FILE_MANAGER picks the
                            // re-encoded JPEG overwrites the original file in place.
                            var targetFile = originalFile

                            val options = BitmapFactory.Options().apply {
                                // A bounds-only decode fills outHeight/outWidth without allocating
                                // pixel memory.
                                inJustDecodeBounds = true
                            }
                            BitmapFactory.decodeFile(originalFile.absolutePath, options)

                            // Reset so that the second decode returns an actual bitmap.
                            options.inJustDecodeBounds = false

                            // Determine the Size
                            val (height, width) = options.run { outHeight to outWidth }
                            var inSampleSize = 1
                            val reqWidth = 2048
                            val reqHeight = 2048

                            if (height > reqHeight || width > reqWidth) {

                                // Example: a 6000×8000 image gives halves 3000 and 4000. With
                                // inSampleSize 1, both are ≥ 2048, so it doubles to 2. At 2, 1500
                                // < 2048, so the loop stops and the decode is 3000×4000, which can
                                // still be above 2048.
                                val halfHeight = height / 2
                                val halfWidth = width / 2

                                // Calculate the largest inSampleSize value that is a power of 2 and keeps both
                                // height and width larger than the requested height and width.
                                while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                                    inSampleSize *= 2
                                }
                            }

                            options.inSampleSize = inSampleSize
                            // Returns null when the file cannot be decoded as an image.
                            val bitmap = BitmapFactory.decodeFile(originalFile.absolutePath, options)

                            // Camera images are written to a new timestamp-named file in the app's
                            // external TempFolder; file-manager images keep targetFile as the
                            // original.
                            when (action) {
                                FileAction.FILE_MANAGER -> {
                                }

                                FileAction.CAMERA -> {
                                    val tempPath = requireContext().getExternalFilesDir("TempFolder")
                                    targetFile =
                                        File(tempPath, "image_%d.jpg".format(System.currentTimeMillis()))
                                }
                            }

                            // InvalidType is produced here, but the check further down discards it
                            // and keeps the unresized result.
                            if (bitmap == null) {
                                FileResult.Error.InvalidType
                            } else {
                                // Always JPEG at quality 90, so a PNG source is reported as JPG
                                // from here on.
                                targetFile.outputStream().use { out ->
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                                }
                                FileResult.Success(
                                    SelectedFile(targetFile, FileType.JPG),
                                    action,
                                    System.currentTimeMillis()
                                )
                            }
                        } else {
                            result
                        }

                        // Only a successful re-encode replaces the original result.
                        if (updatedFile is FileResult.Success) {
                            result = updatedFile
                        }
                    }

                    else -> { /* Not handled */
                    }
                }
            }
            // Emits on every non-123 request, error results included.
            resultSubject.onNext(result)
        }
    }

    /**
     * Passed as the bottom sheet's main-action callback; it sends the confirmed delete through
     * uploadSubject.
     */
    private val deleteAction: () -> Unit = {
        uploadSubject.onNext(ProgressCellContract.Event.DeleteConfirmation)
    }

    /**
     * FileProvider gets the fragment itself, and the chosen image is then read through
     * FileProvider.handleActivityResult in onActivityResult.
     */
    private val galleryAction: () -> Unit = {
        FileProvider.openGallery(this)
    }

    /**
     * Also reused for the retake path when the confirmation preview returns RESULT_FIRST_USER.
     */
    private val cameraAction: () -> Unit = {
        FileProvider.openCamera(this)
    }

    @Suppress("CompanionBlank")
    companion object
}
