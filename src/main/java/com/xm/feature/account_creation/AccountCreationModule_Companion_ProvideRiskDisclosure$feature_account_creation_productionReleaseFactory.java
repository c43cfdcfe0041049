package com.xm.feature.account_creation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.rxjava3.core.Single;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountCreationModule_Companion_ProvideRiskDisclosure$feature_account_creation_productionReleaseFactory implements Factory<Single<String>> {
  @Override
  public Single<String> get() {
    throw null;
  }
}
