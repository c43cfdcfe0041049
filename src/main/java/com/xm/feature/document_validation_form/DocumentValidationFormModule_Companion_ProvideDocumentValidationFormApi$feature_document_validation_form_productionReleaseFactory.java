package com.xm.feature.document_validation_form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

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
public final class DocumentValidationFormModule_Companion_ProvideDocumentValidationFormApi$feature_document_validation_form_productionReleaseFactory implements Factory<com.xm.feature.document_validation_form.data.DocumentValidationFormApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public DocumentValidationFormModule_Companion_ProvideDocumentValidationFormApi$feature_document_validation_form_productionReleaseFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.xm.feature.document_validation_form.data.DocumentValidationFormApi get() {
    return provideDocumentValidationFormApi$feature_document_validation_form_productionRelease(retrofitProvider.get());
  }

  public static DocumentValidationFormModule_Companion_ProvideDocumentValidationFormApi$feature_document_validation_form_productionReleaseFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new DocumentValidationFormModule_Companion_ProvideDocumentValidationFormApi$feature_document_validation_form_productionReleaseFactory(retrofitProvider);
  }

  public static com.xm.feature.document_validation_form.data.DocumentValidationFormApi provideDocumentValidationFormApi$feature_document_validation_form_productionRelease(retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.document_validation_form.DocumentValidationFormModule.Companion.provideDocumentValidationFormApi$feature_document_validation_form_productionRelease(retrofit));
  }
}
