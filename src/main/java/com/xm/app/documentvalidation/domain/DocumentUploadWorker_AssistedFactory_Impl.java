/*
 * Implements the upload worker's assisted factory; create receives the Android context and the
 * WorkManager worker parameters.
 */
package com.xm.app.documentvalidation.domain;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DocumentUploadWorker_AssistedFactory_Impl implements DocumentUploadWorker_AssistedFactory {
  @Override
  public final DocumentUploadWorker create(Context context, WorkerParameters workerParameters) {
    throw null;
  }
}
