/*
 * Binds an RxJava 3 Completable to a View's lifecycle and keeps the Disposable of each live
 * subscription in a registry keyed by name. untilLifecycleEnd registers on subscribe and
 * unregisters on dispose or terminate, and a null name skips the registry. Cancellation errors
 * become normal completion.
 */
package com.syvavia.rxlifecycle.extension

import android.view.View
import com.trello.rxlifecycle4.android.RxLifecycleAndroid
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.ConcurrentHashMap

fun Completable.allowInComplete(): Completable =
        onErrorComplete(CompletableRx3CancellationPredicate)

private val disposables = ConcurrentHashMap<String, Disposable>()

fun addDisposable(disposable: Disposable, disposableName: String?) {
    disposableName?.let {
        // Registering a name that is already in use disposes the previous Disposable first.
        disposables[it]?.dispose()
        disposables[it] = disposable
    }
}

fun removeDisposable(disposableName: String?) {
    disposableName?.let {
        disposables.remove(it)?.apply {
            dispose()
        }
    }
}

/**
 * Removes the entry only if the name still maps to this exact Disposable, so teardown of an older
 * subscription never disposes a newer one registered under the same name.
 */
internal fun removeDisposable(disposableName: String?, disposable: Disposable?) {
    if (disposableName != null && disposable != null &&
            disposables.remove(disposableName, disposable)) {
        disposable.dispose()
    }
}

fun Completable.untilLifecycleEnd(view: View, disposableName: String?): Completable =
        Completable.defer {
            var disposable: Disposable? = null
            compose(RxLifecycleAndroid.bindView<Any>(view))
                    .doOnSubscribe(Consumer {
                        disposable = it
                        addDisposable(it, disposableName)
                    })
                    .doOnDispose {
                        removeDisposable(disposableName, disposable)
                    }
                    .doOnTerminate {
                        removeDisposable(disposableName, disposable)
                    }
        }
                .allowInComplete()
