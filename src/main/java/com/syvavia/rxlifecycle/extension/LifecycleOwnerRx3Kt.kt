package com.syvavia.rxlifecycle.extension

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle4.RxLifecycle
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Emits once when the owner is destroyed (at once if it already is). Subscribe on the main thread,
 * where lifecycle observers are added.
 */
private fun LifecycleOwner.lifecycleEnd(): Observable<Unit> = Observable.create { emitter ->
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
        emitter.onNext(Unit)
        return@create
    }
    val observer = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            emitter.onNext(Unit)
        }
    }
    lifecycle.addObserver(observer)
    emitter.setCancellable { lifecycle.removeObserver(observer) }
}

/**
 * Like the View overload, for a fragment or other lifecycle owner: the stream ends when [owner] is
 * destroyed.
 */
fun Completable.untilLifecycleEnd(owner: LifecycleOwner, disposableName: String? = null): Completable =
        compose(RxLifecycle.bind<Any, Unit>(owner.lifecycleEnd()))
                .doOnSubscribe(Consumer { addDisposable(it, disposableName) })
                .doOnDispose { removeDisposable(disposableName) }
                .doOnTerminate { removeDisposable(disposableName) }

/**
 * Like the View overload, for a fragment or other lifecycle owner: the stream completes when
 * [owner] is destroyed.
 */
fun <T : Any> Flowable<T>.untilLifecycleEnd(owner: LifecycleOwner, subscriptionName: String? = null): Flowable<T> =
        this.compose<T>(RxLifecycle.bind(owner.lifecycleEnd()))
                .doOnSubscribe(Consumer { addSubscription(it, subscriptionName) })
                .doOnCancel { removeSubscription(subscriptionName) }
                .doOnTerminate { removeSubscription(subscriptionName) }
