package com.xm.feature.document_validation_form;

import com.xm.feature.document_validation_form.data.DocumentValidationFormApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentValidationFormModule_Companion_ProvideDocumentValidationFormApi$feature_document_validation_form_productionReleaseFactory implements Factory<DocumentValidationFormApi> {
  @Override
  public final DocumentValidationFormApi get() {
    throw null;
  }
}
