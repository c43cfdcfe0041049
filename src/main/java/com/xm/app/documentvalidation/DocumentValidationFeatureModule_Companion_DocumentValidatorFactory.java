package com.xm.app.documentvalidation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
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
public final class DocumentValidationFeatureModule_Companion_DocumentValidatorFactory implements Factory<com.xm.app.documentvalidation.domain.DocumentValidator> {
  private final javax.inject.Provider<android.content.Context> contextProvider;

  public DocumentValidationFeatureModule_Companion_DocumentValidatorFactory(javax.inject.Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public com.xm.app.documentvalidation.domain.DocumentValidator get() {
    return documentValidator(contextProvider.get());
  }

  public static DocumentValidationFeatureModule_Companion_DocumentValidatorFactory create(javax.inject.Provider<android.content.Context> contextProvider) {
    return new DocumentValidationFeatureModule_Companion_DocumentValidatorFactory(contextProvider);
  }

  public static com.xm.app.documentvalidation.domain.DocumentValidator documentValidator(android.content.Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.app.documentvalidation.DocumentValidationFeatureModule.Companion.documentValidator(context));
  }
}
