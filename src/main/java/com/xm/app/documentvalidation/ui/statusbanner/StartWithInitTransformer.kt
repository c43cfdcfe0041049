/*
 * Puts one Init event in front of the event stream when it is subscribed, so the banner starts
 * loading the user's status without waiting for Init from the source.
 */
package com.xm.app.documentvalidation.ui.statusbanner

import com.trading.core.ui.mvvm.MVVM

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

internal class StartWithInitTransformer : ObservableTransformer<MVVM.Event, MVVM.Event> {
    private val event: MVVM.Event? = ValidationStatusBannerContract.Event.Init
    override fun apply(upstream: Observable<MVVM.Event>): ObservableSource<MVVM.Event> =
            if (event != null) upstream.startWithItem(event) else upstream
}
