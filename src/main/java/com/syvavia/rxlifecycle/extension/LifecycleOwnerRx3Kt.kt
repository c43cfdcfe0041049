package com.syvavia.rxlifecycle.extension

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle4.RxLifecycle
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import org.reactivestreams.Subscription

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
        Completable.defer {
            var disposable: Disposable? = null
            compose(RxLifecycle.bind<Any, Unit>(owner.lifecycleEnd()))
                    .doOnSubscribe(Consumer { disposable = it; addDisposable(it, disposableName) })
                    .doOnDispose { removeDisposable(disposableName, disposable) }
                    .doOnTerminate { removeDisposable(disposableName, disposable) }
        }

/**
 * Like the View overload, for a fragment or other lifecycle owner: the stream completes when
 * [owner] is destroyed.
 */
fun <T : Any> Flowable<T>.untilLifecycleEnd(owner: LifecycleOwner, subscriptionName: String? = null): Flowable<T> =
        Flowable.defer<T> {
            var subscription: Subscription? = null
            this.compose<T>(RxLifecycle.bind(owner.lifecycleEnd()))
                    .doOnSubscribe(Consumer { subscription = it; addSubscription(it, subscriptionName) })
                    .doOnCancel { removeSubscription(subscriptionName, subscription) }
                    .doOnTerminate { removeSubscription(subscriptionName, subscription) }
        }
