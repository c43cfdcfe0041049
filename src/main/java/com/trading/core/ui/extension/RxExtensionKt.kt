/*
 * Emits a view's clicks, passing the first click and dropping any others within the next 500 ms.
 */
package com.trading.core.ui.extension

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

fun View.throttledClicks(): Observable<Unit> =
    clicks()
        .throttleFirst(
            /* windowDuration = */ 500,
            /* unit = */ TimeUnit.MILLISECONDS
        )
