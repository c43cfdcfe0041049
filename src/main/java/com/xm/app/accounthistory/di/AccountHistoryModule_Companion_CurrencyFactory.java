package com.xm.app.accounthistory.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountHistoryModule_Companion_CurrencyFactory implements Factory<String> {
  @Override
  public final String get() {
    throw null;
  }
}
