package com.xm.app.documentvalidation;

import com.xm.app.documentvalidation.data.DocumentValidationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the DocumentValidationApi binding declared in the module's companion.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentValidationModule_Companion_DocumentValidationApiFactory implements Factory<DocumentValidationApi> {
  @Override
  public final DocumentValidationApi get() {
    throw null;
  }
}
