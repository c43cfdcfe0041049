package com.xm.feature.account_creation;

import com.xm.feature.account_creation.domain.CheckEmailAction;
import com.xm.feature.account_creation.domain.CheckEmailState;
import com.xm.tka.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Optional;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountCreationModule_Companion_ProvideCheckEmailStore$feature_account_creation_productionReleaseFactory implements Factory<Store<Optional<CheckEmailState>, CheckEmailAction>> {
  @Override
  public Store<Optional<CheckEmailState>, CheckEmailAction> get() {
    throw null;
  }
}
