package com.xm.feature.document_validation_form.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DocumentValidationFormEnvironment_Factory implements Factory<DocumentValidationFormEnvironment> {
  @Override
  public final DocumentValidationFormEnvironment get() {
    throw null;
  }
}
