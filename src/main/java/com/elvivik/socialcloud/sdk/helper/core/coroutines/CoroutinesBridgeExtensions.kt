package com.elvivik.socialcloud.sdk.helper.core.coroutines

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx3.await

// The explicit imports above take precedence, so these delegate to the kotlinx bridges.
fun <T : Any> Flowable<T>.asFlow(): Flow<T> = asFlow()

/**
 * Suspends until the Single emits its value. An error from the Single is thrown from the call.
 */
suspend fun <T : Any> Single<T>.await(): T = this.await()


suspend fun Completable.await() = this.await()
