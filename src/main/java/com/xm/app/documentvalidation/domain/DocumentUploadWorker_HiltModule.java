package com.xm.app.documentvalidation.domain;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Installed in SingletonComponent. Registers the worker's assisted factory with HiltWorkerFactory's map
 * under the worker's class name, so WorkManager (XmApplication's worker factory) can create the upload
 * worker with its progress subject, repository and logger.
 */
@Module
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = DocumentUploadWorker.class
)
public interface DocumentUploadWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.xm.app.documentvalidation.domain.DocumentUploadWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(DocumentUploadWorker_AssistedFactory factory);
}
