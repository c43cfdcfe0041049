/*
 * Ties RxJava 3 Singles to an Android View's lifecycle and tracks their subscriptions in a shared
 * keyed registry. untilLifecycleEnd composes RxLifecycleAndroid.bindView and records each
 * subscription under its key through bindDisposable. disposeOwn removes that entry on dispose or
 * termination. allowEmpty then hides the CancellationException that bindView raises when the view
 * ends. Callers can use disposeByKey to cancel a keyed subscription from outside.
 */
package com.syvavia.rxlifecycle.extension

import android.view.View
import com.trello.rxlifecycle4.android.RxLifecycleAndroid
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

private val disposables = ConcurrentHashMap<String, Disposable>()

// A cancellation ends the Single without emitting; other errors are passed on.
fun <T : Any> Single<T>.allowEmpty(): Single<T> {
    return this.onErrorResumeNext(Function<Throwable, SingleSource<out T>> {
        when (it) {
            is CancellationException -> {
                Single.never<T>()
            }
            else -> {
                Single.error<T>(it)
            }
        }
    })
}

// Keeps one subscription per key; a new one disposes the previous.
fun bindDisposable(disposable: Disposable, key: String?) {
    key?.let {
        // A new subscription under an existing key cancels the earlier one.
        disposables[key]?.dispose()
        disposables.put(key, disposable)
    }
}

fun disposeByKey(key: String?) {
    key?.let {
        disposables.remove(it)?.dispose()
    }
}

private fun disposeOwn(key: String?, own: Disposable?) {
    // The two-argument remove succeeds only while this subscription is still the stored one, so
    // ending an older subscription never drops a newer one.
    if (key != null && own != null && disposables.remove(key, own)) {
        own.dispose()
    }
}

fun <T : Any> Single<T>.untilLifecycleEnd(view: View, key: String? = null): Single<T> {
    return Single.defer {
        // defer gives each subscriber its own variable.
        var own: Disposable? = null
        this.compose(RxLifecycleAndroid.bindView<T>(view))
            .doOnSubscribe(Consumer { it -> own = it; bindDisposable(it, key) })
            .doOnDispose(Action { disposeOwn(key, own) })
            .doOnTerminate(Action { disposeOwn(key, own) })
    }
        .allowEmpty()
}
