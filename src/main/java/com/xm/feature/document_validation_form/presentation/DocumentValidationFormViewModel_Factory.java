package com.xm.feature.document_validation_form.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DocumentValidationFormViewModel_Factory {


  public DocumentValidationFormViewModel_Factory() {

  }

  public DocumentValidationFormViewModel get(com.xm.tka.Store store) {
    return newInstance(store);
  }

  public static DocumentValidationFormViewModel_Factory create() {
    return new DocumentValidationFormViewModel_Factory();
  }

  public static DocumentValidationFormViewModel newInstance(com.xm.tka.Store store) {
    return new DocumentValidationFormViewModel(store);
  }
}
