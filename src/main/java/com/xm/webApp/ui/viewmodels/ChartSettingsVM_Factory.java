/*
 * Dagger factory for ChartSettingsVM, built from an Application and an XmSharedPreference. The
 * constructor or create() keeps the two providers, and get() pulls one value from each to build
 * the view model. The static newInstance() builds it directly from ready-made values, without
 * going through providers.
 */
package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChartSettingsVM_Factory implements Factory<ChartSettingsVM> {
  private final Provider<android.app.Application> applicationProvider;
  private final Provider<com.xm.webapp.managers.XmSharedPreference> preferencesProvider;

  public ChartSettingsVM_Factory(Provider<android.app.Application> applicationProvider, Provider<com.xm.webapp.managers.XmSharedPreference> preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Calls both providers again on every call, so each get() builds a new ChartSettingsVM from
   * whatever the providers hand back at that moment.
   */
  @Override
  public ChartSettingsVM get() {
    return newInstance(applicationProvider.get(), preferencesProvider.get());
  }

  /**
   * Does the same as the constructor; it returns a new factory each time and keeps no shared
   * instance.
   */
  public static ChartSettingsVM_Factory create(Provider<android.app.Application> applicationProvider, Provider<com.xm.webapp.managers.XmSharedPreference> preferencesProvider) {
    return new ChartSettingsVM_Factory(applicationProvider, preferencesProvider);
  }

  public static ChartSettingsVM newInstance(android.app.Application application, com.xm.webapp.managers.XmSharedPreference preferences) {
    return new ChartSettingsVM(application, preferences);
  }
}
