package com.xm.feature.document_validation_form;

import com.trading.feature.remoteform.domain.form.FormAction;
import com.trading.feature.remoteform.domain.form.FormState;
import com.xm.tka.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Optional;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentValidationFormFeatureModule_Companion_ProvideRemoteFormStoreFactory implements Factory<Store<Optional<FormState>, FormAction>> {
  @Override
  public final Store<Optional<FormState>, FormAction> get() {
    throw null;
  }
}
