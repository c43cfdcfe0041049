package com.xm.feature.account_creation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountCreationModule_Companion_ProvideSaveLastUsername$feature_account_creation_productionReleaseFactory implements Factory<Function1<String, Unit>> {
  @Override
  public Function1<String, Unit> get() {
    throw null;
  }
}
