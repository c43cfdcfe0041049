package com.xm.webapp;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the Android SharedPreferences binding declared in ApplicationModule's
 * companion.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_Companion_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {

  @Override
  public final Object get() {
    throw null;
  }
}
