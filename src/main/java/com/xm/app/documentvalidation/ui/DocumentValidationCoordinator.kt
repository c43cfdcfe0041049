/*
 * Stateless helpers for the document validation UI: they build the content of information,
 * action-restriction and file-source bottom sheets and show them on a FragmentManager, or open
 * DocumentValidationScreen. Sheet content is chosen by MediaType, DocumentValidationType or the
 * user's NotValidated state. The restriction and file-source sheets go through showBottomSheet,
 * which creates an XmBottomSheet, attaches any given callbacks and shows it under a fixed tag per
 * use; showDocumentInfo uses InfoBottomSheet instead. Nothing is kept between calls.
 */
package com.xm.app.documentvalidation.ui

import com.trading.core.ui.databinding.BindableText
import android.app.Activity
import android.content.Intent
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.xm.analytics.DocumentValidation
import com.xm.app.documentvalidation.DocumentValidationScreen
import com.xm.app.documentvalidation.domain.DocumentValidationType
import com.xm.app.documentvalidation.domain.model.MediaType
import com.xm.app.models.IconData
import com.xm.webTrader.models.external.user.UserType
import com.xm.webapp.R
import com.xm.webapp.dialogs.Action
import com.xm.webapp.dialogs.BottomSheetData
import com.xm.webapp.dialogs.BottomSheetType
import com.xm.webapp.dialogs.ButtonData
import com.xm.webapp.dialogs.InfoBottomSheet
import com.xm.webapp.dialogs.InfoBottomSheetData
import com.xm.webapp.dialogs.XmBottomSheet
import com.xm.webapp.ui.adapter.BottomSheetInfoAdapter.InfoMessage
import com.xm.webapp.ui.adapter.BottomSheetInfoAdapter.MessageType
import com.xm.webapp.views.custom.ButtonStyle

internal object DocumentValidationCoordinator {

    /**
     * The description depends on the type: OneSided uses the single-front-face string, TwoSided
     * the front-side string; the title is the same for both.
     */
    fun buildProofOfIdentityInfo(proofOfIdentityType: DocumentValidationType): InfoBottomSheetData {
        val title = BindableText.ofResource(R.string.what_documents_requires)
        val description = when (proofOfIdentityType) {
            DocumentValidationType.OneSided -> BindableText.ofResource(R.string.to_process_document_you_will_need_a_single_face_the_front)
            DocumentValidationType.TwoSided -> BindableText.ofResource(R.string.to_process_document_you_will_need_front_side)
        }
        val messages = listOf(
            InfoMessage(description, MessageType.INFO_MESSAGE),
        )
        return InfoBottomSheetData(
            title = title,
            infoMessages = messages,
            // No icon on this sheet.
            icon = 0,
        )
    }

    /**
     * Each callback is assigned only when non-null, so a null leaves that action of the sheet as
     * XmBottomSheet set it; tag is the FragmentManager tag, so the shown sheet can be found again
     * by it.
     */
    fun showBottomSheet(
        fragmentManager: FragmentManager,
        bottomSheetType: BottomSheetType,
        mainActionCallback: (() -> Unit)? = null,
        secondaryActionCallback: (() -> Unit)? = null,
        additionalActionCallbacks: List<(() -> Unit)>? = null,
        tag: String,
    ) {

        // also returns the sheet itself, so show runs on the configured instance after every
        // assignment.
        XmBottomSheet.newInstance(bottomSheetType).also { bottomSheet ->
            mainActionCallback?.let { bottomSheet.mainAction = it }
            secondaryActionCallback?.let { bottomSheet.secondaryAction = it }
            additionalActionCallbacks?.let { bottomSheet.additionalActions = it }
        }.show(fragmentManager, tag)
    }

    /**
     * Picks the sheet content from the upload slot and shows it under the tag
     * showDocumentInfoBottomSheet.
     */
    fun showDocumentInfo(
        fragmentManager: FragmentManager,
        mediaType: MediaType,
    ) {
        val data = when (mediaType) {
            // The first side maps to the one-sided text and the second side to the two-sided text;
            // for example PROOF_OF_IDENTITY_SECOND_SIDE shows the front-side description.
            MediaType.PROOF_OF_IDENTITY_FIRST_SIDE -> {
                buildProofOfIdentityInfo(DocumentValidationType.OneSided)
            }

            MediaType.PROOF_OF_IDENTITY_SECOND_SIDE -> {
                buildProofOfIdentityInfo(DocumentValidationType.TwoSided)
            }

            // Residence builds its data inline with the same layout as buildProofOfIdentityInfo:
            // one INFO_MESSAGE line and icon 0.
            MediaType.PROOF_OF_RESIDENCE -> {
                val title = BindableText.ofResource(R.string.what_documents_requires_proof_of_residency)
                val description = BindableText.ofResource(R.string.to_process_document_you_will_provide_a_bank_statement_from_your_current_bank)
                val messages = listOf(
                    InfoMessage(description, MessageType.INFO_MESSAGE),
                )
                InfoBottomSheetData(
                    title = title,
                    infoMessages = messages,
                    // No icon on this sheet.
                    icon = 0,
                )
            }
        }
        InfoBottomSheet.newInstance(data).apply {
            show(fragmentManager, "showDocumentInfoBottomSheet")
        }
    }

    /**
     * Launches DocumentValidationScreen from the given activity; the entry point travels as an
     * extra that the screen must read back under the key entry_point.
     */
    fun startDocumentValidation(
        activity: Activity,
        entryPoint: DocumentValidation.EntryPoint,
    ) {
        activity.startActivity(
            Intent(activity, DocumentValidationScreen::class.java).apply {
                putExtra("entry_point", entryPoint)
            },
        )
    }

    /**
     * Shows a not-yet-validated user why an action is blocked; the sheet depends on the
     * NotValidated subtype and, for NotStarted only, on dismissible.
     */
    fun showActionRestrictedSheet(
        activity: AppCompatActivity,
        userType: UserType.Live.NotValidated,
        dismissible: Boolean,
        actionCallback: () -> Unit,
    ) {
        activity.supportFragmentManager.also {
            // The when is an expression typed BottomSheetType.WithIcon, so it must cover every
            // NotValidated subtype, and a new subtype needs its own branch here. All three
            // branches share the title and the accent warning icon.
            val bottomSheetType: BottomSheetType.WithIcon =
                when (userType) {
                    is UserType.Live.NotValidated.NotStarted -> {
                        // dismissible picks both texts: true gives the secure-trading message with
                        // the validate button, false gives the mandatory message with the
                        // complete-verification button.
                        BottomSheetType.WithIcon(
                            bottomSheetData = BottomSheetData(
                                title = BindableText.ofResource(R.string.verify_your_account_to_complete_registration),
                                message = if (dismissible) {
                                    BindableText.ofResource(R.string.this_will_ensure_a_more_secure_trading_experience)
                                } else {
                                    BindableText.ofResource(R.string.verify_your_account_to_complete_registration_mandatory)
                                },
                                icon = IconData(
                                    iconRes = R.drawable.vector_asset_warning_accent,
                                    tintColorRes = R.color.icon_indicator_accent,
                                ),
                                button = ButtonData(
                                    title = if (dismissible) {
                                        BindableText.ofResource(R.string.validate_your_account)
                                    } else {
                                        BindableText.ofResource(R.string.complete_verification)
                                    },
                                    buttonStyle = ButtonStyle.HIGH_EMPHASIS,
                                ),
                            ),
                        )
                    }

                    is UserType.Live.NotValidated.Pending -> {
                        // Pending gives no ButtonData, only the in-progress message.
                        BottomSheetType.WithIcon(
                            bottomSheetData = BottomSheetData(
                                title = BindableText.ofResource(R.string.verify_your_account_to_complete_registration),
                                message = BindableText.ofResource(R.string.your_verification_is_in_progress),
                                icon = IconData(
                                    iconRes = R.drawable.vector_asset_warning_accent,
                                    tintColorRes = R.color.icon_indicator_accent,
                                ),
                            ),
                        )
                    }

                    is UserType.Live.NotValidated.ClarificationNeeded -> {
                        // ClarificationNeeded is the only case with an additionalMessage, asking
                        // for more documents, and its button reads respond now.
                        BottomSheetType.WithIcon(
                            bottomSheetData = BottomSheetData(
                                title = BindableText.ofResource(R.string.verify_your_account_to_complete_registration),
                                message = BindableText.ofResource(R.string.your_verification_is_almost_done_respond_to_the_documents_to_proceed),
                                additionalMessage = BindableText.ofResource(R.string.we_need_more_documents),
                                icon = IconData(
                                    iconRes = R.drawable.vector_asset_warning_accent,
                                    tintColorRes = R.color.icon_indicator_accent,
                                ),
                                button = ButtonData(
                                    title = BindableText.ofResource(R.string.respond_now),
                                    buttonStyle = ButtonStyle.HIGH_EMPHASIS,
                                ),
                            ),
                        )
                    }
                }
            // The sheet's main action runs the callback, whatever the user type.
            showBottomSheet(
                fragmentManager = it,
                bottomSheetType = bottomSheetType,
                mainActionCallback = actionCallback,
                tag = "showActionRestrictedBottomSheet",
            )
        }
    }

    /**
     * Shows a sheet offering a file source for the slot; actions goes to the sheet unchanged as
     * its additional action callbacks.
     */
    fun showDocumentSelection(
        fragmentManager: FragmentManager,
        mediaType: MediaType,
        actions: List<(() -> Unit)>,
    ) {
        // Two fixed entries in this order: Files, then upload image.
        val filesActions = listOf(
            Action(R.drawable.ic_file_black_24dp, R.string.files),
            Action(R.drawable.icon_upload, R.string.webapp_upload_image),
        )
        val strings = when (mediaType) {
            // Both identity sides share one set of strings, so the sheet text does not tell the
            // front from the back.
            MediaType.PROOF_OF_IDENTITY_SECOND_SIDE, MediaType.PROOF_OF_IDENTITY_FIRST_SIDE -> {
                UploadDocumentStrings.ProofOfIdentity.PROOF_OF_IDENTITY
            }

            MediaType.PROOF_OF_RESIDENCE -> {
                UploadDocumentStrings.ProofOfResidency.PROOF_OF_RESIDENCY
            }
        }
        showBottomSheet(
            fragmentManager = fragmentManager,
            bottomSheetType = BottomSheetType.Actions(strings.titleRes, strings.descriptionRes, filesActions),
            additionalActionCallbacks = actions,
            tag = "showDocumentSelectionBottomSheet",
        )
    }

    /**
     * Title and description string resources for the selection sheet; the private constructors
     * mean each subclass has exactly one instance, held in its companion.
     */
    private sealed class UploadDocumentStrings(@StringRes val titleRes: Int, @StringRes val descriptionRes: Int) {

        class ProofOfIdentity private constructor(@StringRes titleRes: Int, @StringRes descriptionRes: Int) :
            UploadDocumentStrings(titleRes, descriptionRes) {
            companion object {
                /**
                 * The description reuses the front-side text that buildProofOfIdentityInfo also
                 * uses for TwoSided.
                 */
                val PROOF_OF_IDENTITY = ProofOfIdentity(R.string.upload_proof_of_identity, R.string.to_process_document_you_will_need_front_side)
            }
        }

        class ProofOfResidency private constructor(@StringRes titleRes: Int, @StringRes descriptionRes: Int) :
            UploadDocumentStrings(titleRes, descriptionRes) {

            companion object {
                val PROOF_OF_RESIDENCY = ProofOfResidency(
                    R.string.upload_proof_of_residency,
                    R.string.to_process_document_you_will_provide_a_bank_statement_from_your_current_bank,
                )
            }
        }
    }
}
