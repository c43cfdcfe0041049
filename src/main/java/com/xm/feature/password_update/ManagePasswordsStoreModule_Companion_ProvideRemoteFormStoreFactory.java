package com.xm.feature.password_update;

import com.trading.feature.remoteform.domain.form.FormAction;
import com.trading.feature.remoteform.domain.form.FormState;
import com.xm.tka.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Optional;

/**
 * Dagger factory for the remote form Store. Its state is an Optional FormState, so consumers must
 * handle the empty case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagePasswordsStoreModule_Companion_ProvideRemoteFormStoreFactory implements Factory<Store<Optional<FormState>, FormAction>> {
  @Override
  public Store<Optional<FormState>, FormAction> get() {
    throw null;
  }
}
