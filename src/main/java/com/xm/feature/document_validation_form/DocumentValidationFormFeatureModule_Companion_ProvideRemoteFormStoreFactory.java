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
public final class DocumentValidationFormFeatureModule_Companion_ProvideRemoteFormStoreFactory implements Factory<com.xm.tka.Store<java.util.Optional<com.trading.feature.remoteform.domain.form.FormState>, com.trading.feature.remoteform.domain.form.FormAction>> {
  private final javax.inject.Provider<com.xm.tka.Store<com.xm.feature.document_validation_form.domain.DocumentValidationFormState, com.xm.feature.document_validation_form.domain.DocumentValidationFormAction>> storeProvider;

  public DocumentValidationFormFeatureModule_Companion_ProvideRemoteFormStoreFactory(javax.inject.Provider<com.xm.tka.Store<com.xm.feature.document_validation_form.domain.DocumentValidationFormState, com.xm.feature.document_validation_form.domain.DocumentValidationFormAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public com.xm.tka.Store<java.util.Optional<com.trading.feature.remoteform.domain.form.FormState>, com.trading.feature.remoteform.domain.form.FormAction> get() {
    return provideRemoteFormStore(storeProvider.get());
  }

  public static DocumentValidationFormFeatureModule_Companion_ProvideRemoteFormStoreFactory create(javax.inject.Provider<com.xm.tka.Store<com.xm.feature.document_validation_form.domain.DocumentValidationFormState, com.xm.feature.document_validation_form.domain.DocumentValidationFormAction>> storeProvider) {
    return new DocumentValidationFormFeatureModule_Companion_ProvideRemoteFormStoreFactory(storeProvider);
  }

  public static com.xm.tka.Store<java.util.Optional<com.trading.feature.remoteform.domain.form.FormState>, com.trading.feature.remoteform.domain.form.FormAction> provideRemoteFormStore(com.xm.tka.Store<com.xm.feature.document_validation_form.domain.DocumentValidationFormState, com.xm.feature.document_validation_form.domain.DocumentValidationFormAction> store) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.document_validation_form.DocumentValidationFormFeatureModule.Companion.provideRemoteFormStore(store));
  }
}
