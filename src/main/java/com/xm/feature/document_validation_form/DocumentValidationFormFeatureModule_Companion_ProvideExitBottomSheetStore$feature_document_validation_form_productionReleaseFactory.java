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
public final class DocumentValidationFormFeatureModule_Companion_ProvideExitBottomSheetStore$feature_document_validation_form_productionReleaseFactory implements Factory<com.xm.tka.ui.OptionalViewStore<com.trading.common.ui.bottomsheets.BottomSheetViewState.ActionBottomSheetViewState<com.xm.feature.document_validation_form.domain.DocumentValidationFormAction>, com.trading.common.ui.bottomsheets.BottomSheetViewAction<com.xm.feature.document_validation_form.domain.DocumentValidationFormAction>>> {
  private final javax.inject.Provider<com.xm.tka.Store<com.xm.feature.document_validation_form.domain.DocumentValidationFormState, com.xm.feature.document_validation_form.domain.DocumentValidationFormAction>> storeProvider;

  public DocumentValidationFormFeatureModule_Companion_ProvideExitBottomSheetStore$feature_document_validation_form_productionReleaseFactory(javax.inject.Provider<com.xm.tka.Store<com.xm.feature.document_validation_form.domain.DocumentValidationFormState, com.xm.feature.document_validation_form.domain.DocumentValidationFormAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public com.xm.tka.ui.OptionalViewStore<com.trading.common.ui.bottomsheets.BottomSheetViewState.ActionBottomSheetViewState<com.xm.feature.document_validation_form.domain.DocumentValidationFormAction>, com.trading.common.ui.bottomsheets.BottomSheetViewAction<com.xm.feature.document_validation_form.domain.DocumentValidationFormAction>> get() {
    return provideExitBottomSheetStore$feature_document_validation_form_productionRelease(storeProvider.get());
  }

  public static DocumentValidationFormFeatureModule_Companion_ProvideExitBottomSheetStore$feature_document_validation_form_productionReleaseFactory create(javax.inject.Provider<com.xm.tka.Store<com.xm.feature.document_validation_form.domain.DocumentValidationFormState, com.xm.feature.document_validation_form.domain.DocumentValidationFormAction>> storeProvider) {
    return new DocumentValidationFormFeatureModule_Companion_ProvideExitBottomSheetStore$feature_document_validation_form_productionReleaseFactory(storeProvider);
  }

  public static com.xm.tka.ui.OptionalViewStore<com.trading.common.ui.bottomsheets.BottomSheetViewState.ActionBottomSheetViewState<com.xm.feature.document_validation_form.domain.DocumentValidationFormAction>, com.trading.common.ui.bottomsheets.BottomSheetViewAction<com.xm.feature.document_validation_form.domain.DocumentValidationFormAction>> provideExitBottomSheetStore$feature_document_validation_form_productionRelease(com.xm.tka.Store<com.xm.feature.document_validation_form.domain.DocumentValidationFormState, com.xm.feature.document_validation_form.domain.DocumentValidationFormAction> store) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.document_validation_form.DocumentValidationFormFeatureModule.Companion.provideExitBottomSheetStore$feature_document_validation_form_productionRelease(store));
  }
}
