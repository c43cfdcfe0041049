/*
 * Assisted factory for DocumentUploadWorker. WorkManager passes the Context and WorkerParameters,
 * and the PublishSubject, upload API and Logger come from the singleton component.
 */
package com.xm.webapp

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.trading.core.util.Logger
import com.xm.app.documentvalidation.domain.DocumentUploadWorker
import com.xm.app.documentvalidation.domain.DocumentUploadWorker_AssistedFactory
import io.reactivex.rxjava3.subjects.PublishSubject

internal class DaggerXmApplication_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider_2(
    val provider: DaggerXmApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider
) : DocumentUploadWorker_AssistedFactory {
    override fun create(context: Context, parameters: WorkerParameters): ListenableWorker {
        // The upload API comes from the static documentUploadApi helper, given singletonCImpl,
        // rather than from a provider get(). The PublishSubject is cast with a star projection, so
        // its element type is not checked here.
        return DocumentUploadWorker(
            context,
            parameters,
            provider.singletonCImpl.publishSubjectProvider.get() as PublishSubject<*>,
            DaggerXmApplication_HiltComponents_SingletonC.SingletonCImpl.documentUploadApi(provider.singletonCImpl),
            provider.singletonCImpl.loggerProvider.get() as Logger
        )
    }
}
