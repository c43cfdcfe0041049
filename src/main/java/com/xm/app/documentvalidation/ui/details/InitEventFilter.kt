/*
 * Prepends Event.Init to the stream of Init events, so the Init chain runs as soon as it is
 * subscribed. Any Init the view sends later also passes through.
 */
package com.xm.app.documentvalidation.ui.details

import com.trading.core.ui.mvvm.MVVM

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

class InitEventFilter() : ObservableTransformer<MVVM.Event, MVVM.Event> {

    private val event: MVVM.Event?

    init {
        event = AccountValidationDetailsContract.Event.Init;
    }

    override fun apply(upstream: Observable<MVVM.Event>): ObservableSource<MVVM.Event> {
        val filter = event;
        return if (filter != null) upstream.startWithItem(filter) else upstream
    }
}
