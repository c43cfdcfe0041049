/*
 * Empty class for the upload worker that carries only the scope and qualifier metadata
 * annotations.
 */
package com.xm.app.documentvalidation.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DocumentUploadWorker_Factory {
}
