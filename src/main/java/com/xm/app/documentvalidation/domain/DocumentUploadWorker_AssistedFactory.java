package com.xm.app.documentvalidation.domain;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * A factory to create {@link DocumentUploadWorker} when needed.
 */
@AssistedFactory
public interface DocumentUploadWorker_AssistedFactory extends WorkerAssistedFactory<DocumentUploadWorker> {
}
