/*
 * Lets a view keep its existing focus listener while also publishing focus changes as a stream:
 * the delegate is called first, then hasFocus goes to focusSubject.
 */
package com.trading.feature.remoteform.presentation.binder

import android.view.View
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import java.util.concurrent.atomic.AtomicBoolean

internal class OnFocusChangeListenerWrapper(
    var delegate: View.OnFocusChangeListener?,
) : View.OnFocusChangeListener, Disposable {

    val focusSubject: Subject<Boolean> = PublishSubject.create()

    private val disposed = AtomicBoolean()

    override fun dispose() {
        // compareAndSet makes completion happen once, even when dispose is called repeatedly or
        // concurrently; later onNext calls on the completed subject are dropped.
        if (disposed.compareAndSet(false, true)) {
            focusSubject.onComplete()
        }
    }

    override fun isDisposed(): Boolean {
        return disposed.get()
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        delegate?.onFocusChange(view, hasFocus)
        focusSubject.onNext(hasFocus)
    }
}
