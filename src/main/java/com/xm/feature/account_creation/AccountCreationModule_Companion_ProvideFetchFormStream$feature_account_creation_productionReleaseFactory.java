package com.xm.feature.account_creation;

import com.xm.data.AccountCreationType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.rxjava3.core.Completable;

import kotlin.jvm.functions.Function1;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountCreationModule_Companion_ProvideFetchFormStream$feature_account_creation_productionReleaseFactory implements Factory<Function1<AccountCreationType, Completable>> {
  @Override
  public Function1<AccountCreationType, Completable> get() {
    throw null;
  }
}
