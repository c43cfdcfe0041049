package com.xm.feature.document_validation_form;

import com.trading.common.ui.bottomsheets.BottomSheetViewAction;
import com.trading.common.ui.bottomsheets.BottomSheetViewState;
import com.xm.feature.document_validation_form.domain.DocumentValidationFormAction;
import com.xm.tka.ui.OptionalViewStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentValidationFormFeatureModule_Companion_ProvideExitBottomSheetStore$feature_document_validation_form_productionReleaseFactory implements Factory<OptionalViewStore<BottomSheetViewState.ActionBottomSheetViewState<DocumentValidationFormAction>, BottomSheetViewAction<DocumentValidationFormAction>>> {
  @Override
  public final OptionalViewStore<BottomSheetViewState.ActionBottomSheetViewState<DocumentValidationFormAction>, BottomSheetViewAction<DocumentValidationFormAction>> get() {
    throw null;
  }
}
