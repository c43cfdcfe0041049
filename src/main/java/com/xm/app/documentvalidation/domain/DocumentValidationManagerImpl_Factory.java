package com.xm.app.documentvalidation.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for DocumentValidationManagerImpl. Empty scope and qualifier metadata mean an
 * unscoped, unqualified binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentValidationManagerImpl_Factory implements Factory<DocumentValidationManagerImpl> {
  @Override
  public final DocumentValidationManagerImpl get() {
    throw null;
  }
}
