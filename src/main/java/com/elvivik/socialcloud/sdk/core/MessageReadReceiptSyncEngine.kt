/*
 * Queues read receipts for each sub-channel and sends them to the server from a one-second timer
 * while the session is established, the network is connected and unread count is enabled. The
 * public markRead persists the newest read segment and enqueues a sync job. Each tick,
 * syncReadReceipts takes the head job, marks it SYNCING and sends it with MarkMessageReadUseCase.
 * Success removes jobs at or below the sent segment and stores the synced segment; failure returns
 * the job to CREATED with a higher retry count. Session and network events start and stop the
 * timer, and the shared job queue is guarded by the instance monitor in the synchronized methods
 * and the error handler.
 */
package com.elvivik.socialcloud.sdk.core

import com.elvivik.socialcloud.sdk.chat.data.marker.readreceipt.ReadReceiptRepository
import com.elvivik.socialcloud.sdk.chat.data.marker.subchannel.SubChannelMarkerRepository
import com.elvivik.socialcloud.sdk.chat.domain.marker.reader.MarkMessageReadUseCase
import com.elvivik.socialcloud.sdk.chat.domain.marker.reader.UpdateReadReceiptLatestSyncSegmentUseCase
import com.elvivik.socialcloud.sdk.core.session.component.SessionComponent
import com.elvivik.socialcloud.sdk.core.session.eventbus.NetworkConnectionEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.NetworkConnectionEvent
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.syvavia.ekosdk.internal.ReadReceiptEntity
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.LinkedList
import java.util.concurrent.TimeUnit

class MessageReadReceiptSyncEngine(
    sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    sessionStateEventBus: SessionStateEventBus
) : SessionComponent(sessionLifeCycleEventBus, sessionStateEventBus) {

    companion object {
        /**
         * Retries stop only once retryCount exceeds this value. With 3, the counts go 0 to 4 over
         * four errors, and the fifth error removes the job.
         */
        val MAX_RETRY = 3
        /**
         * Capacity of the job queue; at 120 jobs, enqueueJob drops the head before adding.
         */
        val JOB_QUEUE_SIZE = 120
        /**
         * Seconds between timer ticks.
         */
        val RECEIPT_SYNC_INTERVAL = 1L
    }

    /**
     * One pending send for a sub-channel; while it is CREATED, its segment is raised in place
     * instead of a second job being queued.
     */
    data class ReadReceiptSyncJob(
        val subChannelId: String,
        var segment: Int,
        var syncState: ReadReceiptSyncState,
        var retryCount: Int
    )

    enum class ReadReceiptSyncState {
        CREATED,
        SYNCING
    }

    private var isActive = false

    /**
     * Only the head job is ever sent, so a SYNCING head blocks the queue until it completes,
     * fails, or a stop resets it.
     */
    internal val jobQueue = LinkedList<ReadReceiptSyncJob>()

    /**
     * Built once and cold: nothing ticks until startObservingReadReceiptQueue subscribes.
     */
    private val timer: Completable

    private val disposable = CompositeDisposable()

    init {
        // onErrorComplete keeps one failed send from ending the interval stream.
        timer = Flowable
            .interval(RECEIPT_SYNC_INTERVAL, TimeUnit.SECONDS, Schedulers.computation())
            .flatMapCompletable { syncReadReceipts().onErrorComplete() }
            .subscribeOn(Schedulers.io())

        // Restores receipts that were stored but never synced, so they are sent again by this
        // instance.
        ReadReceiptRepository().getUnsyncReadReceipt().forEach {
            enqueueReadReceipt(it.subChannelId, it.latestSegment)
            jobQueue.add(
                ReadReceiptSyncJob(
                    subChannelId = it.subChannelId,
                    segment = it.latestSegment,
                    syncState = ReadReceiptSyncState.CREATED,
                    retryCount = 0
                )
            )
        }

        // Without this, sending would wait for the next session or network event.
        if (sessionStateEventBus.getCurrentEvent() is SessionState.Established) {
            startObservingReadReceiptQueue()
        }
        NetworkConnectionEventBus.observe()
            .doOnNext {
                // Any other network event, including a connection while the session is not
                // established, stops the timer.
                if (it is NetworkConnectionEvent.Connected && sessionStateEventBus.getCurrentEvent() is SessionState.Established) {
                    startObservingReadReceiptQueue()
                } else {
                    stopObservingReadReceiptQueue()
                }
            }
            .observeOn(Schedulers.io())
            .subscribe()
    }

    // When the queue is full, the oldest job is dropped to make room.
    private fun enqueueJob(syncJob: ReadReceiptSyncJob) {
        if (jobQueue.size < JOB_QUEUE_SIZE) {
            jobQueue.offer(syncJob)
        } else {
            jobQueue.poll()
            jobQueue.offer(syncJob)
        }
    }

    @Synchronized
    private fun enqueueReadReceipt(subChannelId: String, segment: Int) {
        var readReceipt = ReadReceiptRepository().getReadReceipt(subChannelId)
        if (readReceipt == null) {
            readReceipt = ReadReceiptEntity().apply {
                this.subChannelId = subChannelId
                this.latestSegment = segment
                this.latestSyncSegment = 0
            }
            ReadReceiptRepository().saveReadReceipts(listOf(readReceipt))
        } else if (readReceipt.latestSegment < segment) {
            readReceipt.latestSegment = segment
            ReadReceiptRepository().saveReadReceipts(listOf(readReceipt))
        }

        // don't enqueue if the send job is already sent.
        if (readReceipt.latestSyncSegment >= segment) return
        val existingSyncJob = getSyncJob(subChannelId)
        // A SYNCING job's request already carries its old segment, so a newer segment needs a
        // fresh CREATED job queued behind it.
        val job = if (existingSyncJob == null || existingSyncJob.syncState == ReadReceiptSyncState.SYNCING) {
            ReadReceiptSyncJob(
                subChannelId = subChannelId,
                segment = segment,
                syncState = ReadReceiptSyncState.CREATED,
                retryCount = 0
            )
        } else {
            // For example, a queued job at 4 followed by a read at 9 now sends 9.
            if (existingSyncJob.segment < segment) {
                existingSyncJob.segment = segment
            }
            existingSyncJob
        }
        // A CREATED job updated in place is already queued, so only newly built jobs are added.
        if (job !== existingSyncJob) enqueueJob(job)
    }

    private fun getReadReceipt(): ReadReceiptSyncJob? {
        if (jobQueue.isEmpty()) return null

        val readReceiptJob = jobQueue.peek()
        // A head that is still in flight yields nothing, so a request is never sent twice at once.
        if (readReceiptJob.syncState == ReadReceiptSyncState.SYNCING) {
            return null
        }

        val readReceipt = ReadReceiptRepository().getReadReceipt(readReceiptJob.subChannelId)
        // Refreshes the job to the newest stored segment, so one request covers every read made
        // since the job was queued.
        return if (readReceipt != null && readReceipt.latestSegment > readReceipt.latestSyncSegment) {
            readReceiptJob.segment = readReceipt.latestSegment
            readReceiptJob
        } else if (readReceipt != null) {
            removeSynedReceipt(
                subChannelId = readReceipt.subChannelId,
                syncedSegment = readReceipt.latestSyncSegment
            )
            getReadReceipt()
        } else {
            // With no stored record, the job is sent with its own segment.
            readReceiptJob
        }
    }

    private fun getSyncJob(subChannelId: String): ReadReceiptSyncJob? {
        jobQueue.forEach {
            if (it.subChannelId == subChannelId) {
                return it
            }
        }
        return null
    }

    private fun markRead(syncJob: ReadReceiptSyncJob): Completable {
        // Set before the request, so later ticks skip this head until it finishes.
        syncJob.syncState = ReadReceiptSyncState.SYNCING
        val subChanelId = syncJob.subChannelId
        val segment = syncJob.segment
        return MarkMessageReadUseCase()
            .execute(subChanelId, segment)
            .doOnComplete {
                // Removes this job and any older ones for the channel, then persists the synced
                // segment so enqueueReadReceipt won't queue that segment again.
                removeSynedReceipt(syncJob.subChannelId, syncJob.segment)
                UpdateReadReceiptLatestSyncSegmentUseCase().execute(syncJob.subChannelId, syncJob.segment)
            }
            .doOnError {
                // The callback runs on the request's thread, so it takes the same monitor as the
                // synchronized methods before changing the queue.
                synchronized(this) {
                    if (syncJob.retryCount > MAX_RETRY) {
                        jobQueue.remove(syncJob)
                    } else {
                        syncJob.retryCount += 1
                        syncJob.syncState = ReadReceiptSyncState.CREATED
                    }
                }
            }
    }

    @Synchronized
    private fun removeSynedReceipt(subChannelId: String, syncedSegment: Int) {
        jobQueue.removeIf { it.subChannelId == subChannelId && it.segment <= syncedSegment }
    }

    private fun startObservingReadReceiptQueue() {
        if (CoreClient.isUnreadCountEnable()) {
            isActive = true
            // Subscribes only when no timer subscription is held, so repeated start calls don't
            // run two timers.
            if (disposable.size() == 0 || disposable.isDisposed) {
                disposable.clear()
                disposable.add(timer.subscribe())
            }
        }
    }

    @Synchronized
    private fun stopObservingReadReceiptQueue() {
        isActive = false
        if (disposable.size() > 0) {
            disposable.clear()
        }
        // Jobs in flight when stopped are reset so they are sent again after a restart.
        jobQueue.forEach {
            if (it.syncState == ReadReceiptSyncState.SYNCING) {
                it.syncState = ReadReceiptSyncState.CREATED
            }
        }
    }

    @Synchronized
    private fun syncReadReceipts(): Completable {
        // Returns an empty Completable when there is nothing to send or the engine is stopped.
        return if (jobQueue.size == 0 || !isActive) {
            Completable.complete()
        } else {
            // getReadReceipt returns null when the head is SYNCING or the queue is empty.
            getReadReceipt()?.let { markRead(it) } ?: Completable.complete()
        }
    }

    fun markRead(subChannelId: String, segment: Int) {
        // The local readToSegment only moves forward and is updated before, and independently of,
        // the server sync.
        val syncedSegment =
            SubChannelMarkerRepository().getSubChannelUnreadInfo(subChannelId)
        syncedSegment?.let {
            if (segment > it.readToSegment) {
                it.readToSegment = segment
                SubChannelMarkerRepository().saveSubChannelUnreadInfo(listOf(it))
            }
        }
        enqueueReadReceipt(subChannelId = subChannelId, segment = segment)
    }

    @Synchronized
    override fun destroy() {
        stopObservingReadReceiptQueue()
        // Clears the queue only after stopping the timer, so no tick reads it mid-teardown.
        jobQueue.clear()
    }

    override fun establish(account: EkoAccount) {
        startObservingReadReceiptQueue()
    }

    override fun handleTokenExpire() {
        stopObservingReadReceiptQueue()
    }

    /**
     * Any state other than Established stops sending and resets in-flight jobs.
     */
    override fun onSessionStateChange(sessionState: SessionState) {
        if (sessionState is SessionState.Established) {
            startObservingReadReceiptQueue()
        } else {
            stopObservingReadReceiptQueue()
        }
    }
}
