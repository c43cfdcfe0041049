/*
 * Deletes a community video through an API obtained lazily, running the request on the I/O
 * scheduler and delivering the result on the UI scheduler. Failures and successes are both logged
 * to the bug tracker.
 */
package com.xm.feature.community.data

import com.xm.feature.community.domain.CommunityVideoRepository
import com.xm.logger.BugTracker
import dagger.Lazy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler

class CommunityVideoRepositoryImpl(
    private val api: Lazy<CommunityVideoApi>,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : CommunityVideoRepository {

    override fun deleteVideo(id: String): Completable {
        // The API is only created on the first get. doOnComplete comes after observeOn, so the
        // success log runs on the UI scheduler.
        return api.get()
            .deleteStream(id)
            .doOnError { BugTracker.getInstance().logWithTag(3, TAG, "Error during deleting video with $id: ${it.message}") }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnComplete { BugTracker.getInstance().logWithTag(3, TAG, "Video with $id deleted") }
    }

    companion object {
        private const val TAG = "VideoRepositoryImpl"
    }
}
