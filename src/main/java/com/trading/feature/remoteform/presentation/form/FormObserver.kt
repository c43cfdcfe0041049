package com.trading.feature.remoteform.presentation.form

import com.trading.common.ui.text.LinksObservable

/**
 * Receives the clicks on the links of a form's texts that the form answers itself (the log-in and
 * SSN links of the header); the text widgets keep these observers through LinksObservable.
 */
fun interface FormObserver {
    fun onLinkClicked(link: LinksObservable.LinkType.Known)
}
