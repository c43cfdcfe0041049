/*
 * Dagger factory that builds a ThemeManager from a single shared-preference dependency; get()
 * resolves the provider on each call and passes the value through newInstance to the constructor,
 * and create only stores the provider.
 */
package com.xm.webapp.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Unscoped and without any cache, so each get() yields a new ThemeManager.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThemeManager_Factory implements Factory<ThemeManager> {
  private final Provider<com.xm.webapp.managers.XmSharedPreference> sharedPreferenceProvider;

  public ThemeManager_Factory(Provider<com.xm.webapp.managers.XmSharedPreference> sharedPreferenceProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  @Override
  public ThemeManager get() {
    return newInstance(sharedPreferenceProvider.get());
  }

  public static ThemeManager_Factory create(Provider<com.xm.webapp.managers.XmSharedPreference> sharedPreferenceProvider) {
    return new ThemeManager_Factory(sharedPreferenceProvider);
  }

  public static ThemeManager newInstance(com.xm.webapp.managers.XmSharedPreference sharedPreference) {
    return new ThemeManager(sharedPreference);
  }
}
