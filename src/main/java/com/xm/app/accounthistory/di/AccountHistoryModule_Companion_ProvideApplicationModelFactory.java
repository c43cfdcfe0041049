package com.xm.app.accounthistory.di;

import com.xm.webapp.models.ApplicationModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the ApplicationModel binding that AccountHistoryModule provides.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountHistoryModule_Companion_ProvideApplicationModelFactory implements Factory<ApplicationModel> {
  @Override
  public final ApplicationModel get() {
    throw null;
  }
}
