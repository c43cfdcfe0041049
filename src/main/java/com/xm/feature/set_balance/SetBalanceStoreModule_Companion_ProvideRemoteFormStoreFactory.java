package com.xm.feature.set_balance;

import com.trading.feature.remoteform.domain.form.FormAction;
import com.trading.feature.remoteform.domain.form.FormState;
import com.xm.tka.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Optional;

/**
 * Provides the remote form Store. Its state is an Optional of FormState, so an empty Optional
 * stands for no form. The binding is unqualified and unscoped.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SetBalanceStoreModule_Companion_ProvideRemoteFormStoreFactory implements Factory<Store<Optional<FormState>, FormAction>> {
  @Override
  public Store<Optional<FormState>, FormAction> get() {
    throw null;
  }
}
