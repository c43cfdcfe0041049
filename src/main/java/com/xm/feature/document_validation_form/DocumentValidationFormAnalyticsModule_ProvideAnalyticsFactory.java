package com.xm.feature.document_validation_form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentValidationFormAnalyticsModule_ProvideAnalyticsFactory implements Factory<DocumentValidationFormAnalytics> {
  @Override
  public final DocumentValidationFormAnalytics get() {
    throw null;
  }
}
