package co.elvivik.rxbridge

import io.reactivex.rxjava3.core.BackpressureStrategy

/*
 * Bridges between RxJava 2 (io.reactivex) and RxJava 3 (io.reactivex.rxjava3): the SDK's data
 * layer still returns RxJava 2 types while its public API and the paging code use RxJava 3.
 * Values, errors, completion and disposal pass through in both directions.
 */

/** RxJava 2 Completable as RxJava 3. */
fun io.reactivex.Completable.toV3(): io.reactivex.rxjava3.core.Completable {
    val source = this
    return io.reactivex.rxjava3.core.Completable.create { emitter ->
        val disposable = source.subscribe({ emitter.onComplete() }, { emitter.tryOnError(it) })
        emitter.setCancellable { disposable.dispose() }
    }
}

/** RxJava 3 Completable as RxJava 2. */
fun io.reactivex.rxjava3.core.Completable.toV2(): io.reactivex.Completable {
    val source = this
    return io.reactivex.Completable.create { emitter ->
        val disposable = source.subscribe({ emitter.onComplete() }, { emitter.tryOnError(it) })
        emitter.setCancellable { disposable.dispose() }
    }
}

/** RxJava 2 Single as RxJava 3. */
fun <T : Any> io.reactivex.Single<T>.toV3(): io.reactivex.rxjava3.core.Single<T> {
    val source = this
    return io.reactivex.rxjava3.core.Single.create { emitter ->
        val disposable = source.subscribe({ emitter.onSuccess(it) }, { emitter.tryOnError(it) })
        emitter.setCancellable { disposable.dispose() }
    }
}

/** RxJava 3 Single as RxJava 2. */
fun <T : Any> io.reactivex.rxjava3.core.Single<T>.toV2(): io.reactivex.Single<T> {
    val source = this
    return io.reactivex.Single.create { emitter ->
        val disposable = source.subscribe({ emitter.onSuccess(it) }, { emitter.tryOnError(it) })
        emitter.setCancellable { disposable.dispose() }
    }
}

/** RxJava 2 Maybe as RxJava 3. */
fun <T : Any> io.reactivex.Maybe<T>.toV3(): io.reactivex.rxjava3.core.Maybe<T> {
    val source = this
    return io.reactivex.rxjava3.core.Maybe.create { emitter ->
        val disposable = source.subscribe({ emitter.onSuccess(it) }, { emitter.tryOnError(it) }, { emitter.onComplete() })
        emitter.setCancellable { disposable.dispose() }
    }
}

/** RxJava 3 Maybe as RxJava 2. */
fun <T : Any> io.reactivex.rxjava3.core.Maybe<T>.toV2(): io.reactivex.Maybe<T> {
    val source = this
    return io.reactivex.Maybe.create { emitter ->
        val disposable = source.subscribe({ emitter.onSuccess(it) }, { emitter.tryOnError(it) }, { emitter.onComplete() })
        emitter.setCancellable { disposable.dispose() }
    }
}

/** RxJava 2 Flowable as RxJava 3; both are Reactive Streams publishers, so backpressure is kept. */
fun <T : Any> io.reactivex.Flowable<T>.toV3(): io.reactivex.rxjava3.core.Flowable<T> =
    io.reactivex.rxjava3.core.Flowable.fromPublisher(this)

/** RxJava 3 Flowable as RxJava 2. */
fun <T : Any> io.reactivex.rxjava3.core.Flowable<T>.toV2(): io.reactivex.Flowable<T> =
    io.reactivex.Flowable.fromPublisher(this)

/** RxJava 2 Observable as RxJava 3. */
fun <T : Any> io.reactivex.Observable<T>.toV3(): io.reactivex.rxjava3.core.Observable<T> =
    io.reactivex.rxjava3.core.Observable.fromPublisher(toFlowable(io.reactivex.BackpressureStrategy.BUFFER))

/** RxJava 3 Observable as RxJava 2. */
fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.toV2(): io.reactivex.Observable<T> =
    io.reactivex.Observable.fromPublisher(toFlowable(BackpressureStrategy.BUFFER))
