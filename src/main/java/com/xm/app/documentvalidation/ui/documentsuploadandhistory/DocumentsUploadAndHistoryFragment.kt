/*
 * Shows a two-level document screen: a tab strip over a pager whose pages come from
 * DocumentsUploadAndHistory.Page, plus a toolbar help action. onCreate turns on the options menu,
 * onCreateOptionsMenu adds the help item, and selecting it opens a bottom sheet of upload
 * instructions in the child fragment manager. onViewCreated builds the pager adapter first and
 * then links the tabs to the pager.
 */
package com.xm.app.documentvalidation.ui.documentsuploadandhistory

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import com.trading.core.ui.databinding.BindableText
import com.xm.app.documentvalidation.ui.ViewPagerAdapter
import com.xm.webapp.R
import com.xm.webapp.databinding.FragmentDocumentsUploadAndHistoryBinding
import com.xm.webapp.dialogs.InfoBottomSheet
import com.xm.webapp.dialogs.InfoBottomSheetData
import com.xm.webapp.fragment.NavigableFragment
import com.xm.webapp.ui.adapter.BottomSheetInfoAdapter.InfoMessage
import com.xm.webapp.ui.adapter.BottomSheetInfoAdapter.MessageType.INFO_MESSAGE
import com.xm.webapp.ui.adapter.BottomSheetInfoAdapter.MessageType.INFO_MESSAGE_WITH_BACKGROUND
import com.xm.webapp.ui.adapter.BottomSheetInfoAdapter.MessageType.INFO_MESSAGE_WITH_POINT_COMPACT
import dagger.hilt.android.AndroidEntryPoint

/**
 * The generated Hilt base takes the binding type, and the `binding` used in onViewCreated comes
 * through it.
 */
@AndroidEntryPoint
class DocumentsUploadAndHistoryFragment :
    Hilt_DocumentsUploadAndHistoryFragment<FragmentDocumentsUploadAndHistoryBinding>(),
    NavigableFragment {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked, so the help action would not
        // appear in the toolbar.
        setHasOptionsMenu(true)
    }

    /**
     * getString needs an attached context, so the title can only be read while the fragment is
     * attached.
     */
    override fun getTitle(): String = getString(R.string.documents_upload_and_history)

    override fun asFragment(): Fragment = this

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // menu_document supplies the action_primary item that onOptionsItemSelected handles.
        inflater.inflate(R.menu.menu_document, menu)
    }

    /**
     * Returns true only for the help item and leaves every other item to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Builds the sheet with a help title, an intro line, four compact bullet lines (three
            // requirements and an example) and a final highlighted line whose string takes the
            // contact-us title as its format argument.
            R.id.action_primary -> {
                InfoBottomSheet.newInstance(
                    InfoBottomSheetData(
                        BindableText.ofResource(R.string.content_description_help),
                        listOf(
                            InfoMessage(
                                BindableText.ofResource(R.string.identification_document_upload_instructions_message),
                                INFO_MESSAGE
                            ),
                            InfoMessage(
                                BindableText.ofResource(R.string.identification_document_requirement_1_message),
                                INFO_MESSAGE_WITH_POINT_COMPACT
                            ),
                            InfoMessage(
                                BindableText.ofResource(R.string.identification_document_requirement_2_message),
                                INFO_MESSAGE_WITH_POINT_COMPACT
                            ),
                            InfoMessage(
                                BindableText.ofResource(R.string.identification_document_requirement_3_message),
                                INFO_MESSAGE_WITH_POINT_COMPACT
                            ),
                            InfoMessage(
                                BindableText.ofResource(R.string.identification_document_example_message),
                                INFO_MESSAGE_WITH_POINT_COMPACT
                            ),
                            InfoMessage(
                                BindableText.ofResource(
                                    R.string.identification_document_help_message,
                                    BindableText.ofResource(R.string.activity_contact_us_title)
                                ),
                                INFO_MESSAGE_WITH_BACKGROUND
                            ),
                        ),
                        0
                    )
                ).show(childFragmentManager, "showDocumentsUploadInfoBottomSheet")
                // Returning true marks the click as consumed.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The child fragment manager makes each page fragment a child of this one, and the
            // pages appear in the enum's declaration order.
            pager.adapter = ViewPagerAdapter(
                childFragmentManager,
                requireContext(),
                DocumentsUploadAndHistory.Page.entries.toList()
            )
            // This runs after the adapter is set, because the tabs are built from the pager's
            // adapter with one tab per page.
            tabLayout.setupWithViewPager(pager)
        }
    }
}
