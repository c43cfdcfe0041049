package com.xm.app.documentvalidation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata({"com.xm.app.documentvalidation.Language", "dagger.hilt.android.qualifiers.ApplicationContext"})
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
public final class DocumentValidationModule_Companion_LanguageFactory implements Factory<java.lang.String> {
  private final javax.inject.Provider<android.content.Context> contextProvider;

  public DocumentValidationModule_Companion_LanguageFactory(javax.inject.Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public java.lang.String get() {
    return language(contextProvider.get());
  }

  public static DocumentValidationModule_Companion_LanguageFactory create(javax.inject.Provider<android.content.Context> contextProvider) {
    return new DocumentValidationModule_Companion_LanguageFactory(contextProvider);
  }

  public static java.lang.String language(android.content.Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.app.documentvalidation.DocumentValidationModule.Companion.language(context));
  }
}
