package com.xm.feature.account_creation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountCreationModule_Companion_ProvideLogoutUser$feature_account_creation_productionReleaseFactory implements Factory<Function0<Unit>> {
  @Override
  public Function0<Unit> get() {
    throw null;
  }
}
