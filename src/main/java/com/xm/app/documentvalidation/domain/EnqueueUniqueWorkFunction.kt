/*
 * Maps an enqueued work id to the stream that follows that work. Its untyped result is cast
 * afterwards.
 */
package com.xm.app.documentvalidation.domain

import androidx.work.WorkManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.util.UUID

internal class EnqueueUniqueWorkFunction(private val workManager: WorkManager) : Function<UUID, Observable<*>> {
    override fun apply(uuid: UUID): Observable<*> = workManager.observeUploadWork(uuid)
}
