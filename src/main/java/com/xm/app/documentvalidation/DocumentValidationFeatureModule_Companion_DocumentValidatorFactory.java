package com.xm.app.documentvalidation;

import com.xm.app.documentvalidation.domain.DocumentValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the DocumentValidator binding declared in the feature module's companion.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentValidationFeatureModule_Companion_DocumentValidatorFactory implements Factory<DocumentValidator> {
  @Override
  public final DocumentValidator get() {
    throw null;
  }
}
