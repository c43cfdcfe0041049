package com.xm.app.documentvalidation.ui.documentsupload;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for DocumentsUploadViewModel. Empty scope and qualifier metadata mean an unscoped,
 * unqualified binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentsUploadViewModel_Factory implements Factory<DocumentsUploadViewModel> {
  @Override
  public final DocumentsUploadViewModel get() {
    throw null;
  }
}
