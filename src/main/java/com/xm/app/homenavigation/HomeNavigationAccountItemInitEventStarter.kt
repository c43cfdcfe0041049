/*
 * Prepends Init to the view's event stream, so the user-type mapping starts as soon as the
 * pipeline is subscribed, without the view sending anything.
 */
package com.xm.app.homenavigation

import com.trading.core.ui.mvvm.MVVM
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

class HomeNavigationAccountItemInitEventStarter :
    ObservableTransformer<MVVM.Event, MVVM.Event> {

    val initialEvent: MVVM.Event? = HomeNavigationAccountItemContract.Event.Init

    override fun apply(eventStream: Observable<MVVM.Event>): ObservableSource<MVVM.Event> =
        initialEvent?.let { eventStream.startWithItem(it) } ?: eventStream
}
