package com.xm.feature.account_creation;

import com.xm.feature.account_creation.domain.AccountCreationAction;
import com.xm.feature.account_creation.domain.AccountCreationState;
import com.xm.tka.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountCreationModule_Companion_ProvideAccountCreationStore$feature_account_creation_productionReleaseFactory implements Factory<Store<AccountCreationState, AccountCreationAction>> {
  @Override
  public Store<AccountCreationState, AccountCreationAction> get() {
    throw null;
  }
}
