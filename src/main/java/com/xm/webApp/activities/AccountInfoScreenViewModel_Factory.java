package com.xm.webapp.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountInfoScreenViewModel_Factory implements Factory<AccountInfoScreenViewModel> {
  @Override
  public final AccountInfoScreenViewModel get() {
    throw null;
  }
}
