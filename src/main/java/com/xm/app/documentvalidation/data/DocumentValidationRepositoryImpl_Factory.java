package com.xm.app.documentvalidation.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for DocumentValidationRepositoryImpl. Its scope and qualifier metadata carry no
 * values, so the binding is unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentValidationRepositoryImpl_Factory implements Factory<DocumentValidationRepositoryImpl> {
  @Override
  public final DocumentValidationRepositoryImpl get() {
    throw null;
  }
}
