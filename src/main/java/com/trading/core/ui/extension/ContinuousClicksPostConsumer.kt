/*
 * Subscription hook of ContinuousClicksSource's stepping stream. On subscribe it posts a runnable
 * to the view's message queue, so it runs later on the UI thread.
 */
package com.trading.core.ui.extension

import android.view.View
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class ContinuousClicksPostConsumer(
    private val view: View,
) : Consumer<Disposable> {

    override fun accept(t: Disposable) {
        view.post {

        }
    }
}
