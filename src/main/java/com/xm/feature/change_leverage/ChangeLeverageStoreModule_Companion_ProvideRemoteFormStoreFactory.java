package com.xm.feature.change_leverage;

import com.trading.feature.remoteform.domain.form.FormAction;
import com.trading.feature.remoteform.domain.form.FormState;
import com.xm.tka.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Optional;

/**
 * Dagger factory for the remote form Store; its state is an Optional, so it can hold no form.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeLeverageStoreModule_Companion_ProvideRemoteFormStoreFactory implements Factory<Store<Optional<FormState>, FormAction>> {
  @Override
  public final Store<Optional<FormState>, FormAction> get() {
    throw null;
  }
}
