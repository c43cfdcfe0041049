/*
 * Passes OpenUploadDocuments events through unchanged. The event field is always null, so apply
 * never prepends an item.
 */
package com.xm.app.documentvalidation.ui.details

import com.trading.core.ui.mvvm.MVVM

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

class OpenUploadDocumentsFilter() : ObservableTransformer<MVVM.Event, MVVM.Event> {

    private val event: MVVM.Event?

    init {
        event = null
    }

    override fun apply(upstream: Observable<MVVM.Event>): ObservableSource<MVVM.Event> {
        val filter = event;
        return if (filter != null) upstream.startWithItem(filter) else upstream
    }
}
