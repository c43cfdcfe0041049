package com.xm.feature.document_validation_form.presentation;

import com.xm.tka.Store;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DocumentValidationFormViewModel_Factory_Impl implements DocumentValidationFormViewModel.Factory {
  @Override
  public final DocumentValidationFormViewModel create(Store store) {
    throw null;
  }
}
