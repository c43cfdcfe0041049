package com.xm.webapp.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ThemeManager_Factory implements Factory<ThemeManager> {
  @Override
  public final ThemeManager get() {
    throw null;
  }
}
