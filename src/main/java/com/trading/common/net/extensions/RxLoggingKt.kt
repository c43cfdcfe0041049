package com.trading.common.net.extensions

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

private const val RX_CALL_FAILED = "Rx network call failed"

/**
 * Logs [throwable] with [message]; [assert] logs it at assert level (Timber.wtf), otherwise at
 * error level.
 */
fun logError(message: String, throwable: Throwable, assert: Boolean = true) {
    if (assert) Timber.wtf(throwable, message) else Timber.e(throwable, message)
}

/** Logs the error of this Single with [message]; the error still reaches the subscriber. */
fun <T : Any> Single<T>.logError(message: String): Single<T> =
    doOnError { logError(message, it, false) }

fun rxCompletable(source: Completable, message: String = RX_CALL_FAILED): Completable =
    source.doOnError { logError(message, it, false) }

fun rxSingle(source: Single<*>, message: String = RX_CALL_FAILED): Single<*> =
    source.doOnError { logError(message, it, false) }

fun rxMaybe(source: Maybe<*>, message: String = RX_CALL_FAILED): Maybe<*> =
    source.doOnError { logError(message, it, false) }

fun rxObservable(source: Observable<*>, message: String = RX_CALL_FAILED): Observable<*> =
    source.doOnError { logError(message, it, false) }

fun rxFlowable(source: Flowable<*>, message: String = RX_CALL_FAILED): Flowable<*> =
    source.doOnError { logError(message, it, false) }
