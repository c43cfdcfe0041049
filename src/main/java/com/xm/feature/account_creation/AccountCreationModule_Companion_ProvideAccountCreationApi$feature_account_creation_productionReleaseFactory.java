package com.xm.feature.account_creation;

import com.xm.feature.account_creation.data.AccountCreationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountCreationModule_Companion_ProvideAccountCreationApi$feature_account_creation_productionReleaseFactory implements Factory<AccountCreationApi> {
  @Override
  public AccountCreationApi get() {
    throw null;
  }
}
