/*
 * Uploads a batch of stream session entities and records the outcome in StreamSessionRepository.
 * The single-argument execute loads the current API key, marks the batch as syncing, sends it, and
 * then marks it synced on completion or failed on error. The two-argument overload skips empty
 * batches. When network is required, it polls every second before handing off to the first
 * overload.
 */
package com.elvivik.socialcloud.sdk.video.domain.stream

import com.elvivik.socialcloud.sdk.entity.video.stream.EkoStreamSessionEntity
import com.elvivik.socialcloud.sdk.video.data.session.StreamSessionRepository
import com.syvavia.ekosdk.AmityNetworkUtils
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.EkoStreamApi
import com.syvavia.ekosdk.internal.api.http.request.StreamSessionRequestCreator
import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.model.EkoApiKey
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Flowable

class SendStreamSessionUseCase {

    /**
     * Incremented for each polling tick that finds no network. It is held per instance and is not
     * reset by any method shown here.
     */
    private var retryCount = 0

    private fun shouldSend(): Boolean {
        // bypass send process if there is no connection
        // @Note: only send request if there is network connection
        var send = true
        if (!AmityNetworkUtils.isNetworkAvailable()) {
            retryCount++
            send = false
        }
        return send
    }

    private fun getApiKey(): Maybe<EkoApiKey> {
        return EkoDatabase.get().apiKeyDao().getCurrentApiKey()
    }

    private fun sendToServer(
        apiKey: String,
        streamSessions: List<EkoStreamSessionEntity>
    ): Completable {
        // @Note: Change state to syncing before sending.
        StreamSessionRepository().markAsSyncing(streamSessions)
        // Builds one request body from the whole batch, then obtains EkoStreamApi from
        // AmityHttpClient and posts the body with the key string.
        return StreamSessionRequestCreator(streamSessions).create().let {
            AmityHttpClient
                .get(EkoStreamApi::class)
                .flatMapCompletable { api: EkoStreamApi ->
                    api.sendStreamSession(apiKey, it)
                }
        }
    }

    private fun markAsSynced(streamSessions: List<EkoStreamSessionEntity>) {
        StreamSessionRepository().markAsSynced(streamSessions)
    }

    private fun markAsFailed(streamSessions: List<EkoStreamSessionEntity>) {
        StreamSessionRepository().markAsFailed(streamSessions)
    }

    fun execute(streamSessions: List<EkoStreamSessionEntity>): Completable {
        // With no current API key the Maybe is empty: nothing is sent and the sessions stay pending.
        return getApiKey()
            .flatMapCompletable {
                sendToServer(it.apiKey, streamSessions)
                    .doOnComplete {
                        markAsSynced(streamSessions)
                    }
            }
            .doOnError {
                // Failures from the key lookup, from obtaining the client or from the send all
                // reach this point and mark the whole batch failed. The error still propagates to
                // the subscriber.
                markAsFailed(streamSessions)
            }
    }

    fun execute(streamSessions: List<EkoStreamSessionEntity>, requireNetwork: Boolean) : Completable {
        // An empty batch completes at once, with no key lookup, no request and no state change.
        if (streamSessions.isEmpty())
            return Completable.complete()
        return if (requireNetwork) {
            // Perform retry scenario
            // Check every second whether there is network connection.
            // Stop taking ticks once retryCount reaches 60.
            Flowable
                .interval(1, 1, TimeUnit.SECONDS, Schedulers.computation())
                .filter {
                    // Offline ticks are dropped here, so nothing is sent until a tick finds the
                    // network available.
                    shouldSend()
                }
                .takeUntil(Predicate<Long> { retryCount >= 60 })
                .firstOrError()
                .flatMapCompletable {
                    // Only the first tick that passes the filter triggers the send. firstOrError
                    // then cancels the interval.
                    execute(streamSessions)
                }
        } else {
            execute(streamSessions)
        }
    }
}
