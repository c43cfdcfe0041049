/*
 * Supplies the documents screen's two pager tabs as a ViewPagerPage enum. Each constant carries
 * its tab title as resource text and a page action that builds that tab's fragment.
 */
package com.xm.app.documentvalidation.ui.documentsuploadandhistory

import androidx.fragment.app.Fragment
import com.trading.core.ui.databinding.BindableText
import com.xm.app.documentvalidation.ui.ViewPagerPage
import com.xm.app.documentvalidation.ui.documentsupload.DocumentsUploadFragment
import com.xm.app.documentvalidation.ui.history.DocumentHistoryFragment
import com.xm.webapp.R

/**
 * The tabs of the documents screen, in tab order: upload, then the history of submitted documents.
 */
object DocumentsUploadAndHistory {

    enum class Page(override val title: BindableText) : ViewPagerPage {
        UPLOAD(BindableText.ofResource(R.string.documents_upload_tab_title)) {
            // The Int argument is ignored, and each call returns a new fragment, so the pager gets
            // a fresh instance every time it asks.
            override val pageAction: (Int) -> Fragment = { DocumentsUploadFragment() }
        },
        HISTORY(BindableText.ofResource(R.string.documents_history_tab_title)) {
            override val pageAction: (Int) -> Fragment = { DocumentHistoryFragment() }
        },
    }
}
