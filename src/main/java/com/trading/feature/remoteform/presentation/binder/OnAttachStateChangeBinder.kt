/*
 * Ties a subscription to window attachment: each attach calls binder for a fresh Disposable and
 * each detach disposes the current one, so updates run only while the view is attached.
 */
package com.trading.feature.remoteform.presentation.binder

import android.view.View
import io.reactivex.rxjava3.disposables.Disposable

internal class OnAttachStateChangeBinder(
    private val binder: () -> Disposable,
) : View.OnAttachStateChangeListener {

    private var subscription: Disposable? = null

    override fun onViewAttachedToWindow(v: View) {
        subscription = binder()
    }

    override fun onViewDetachedFromWindow(v: View) {
        subscription?.dispose()
    }
}
