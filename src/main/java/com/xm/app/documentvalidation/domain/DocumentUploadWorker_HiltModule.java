package com.xm.app.documentvalidation.domain;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Empty module installed in SingletonComponent and tied to DocumentUploadWorker through
 * OriginatingElement.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DocumentUploadWorker.class
)
public interface DocumentUploadWorker_HiltModule {
}
