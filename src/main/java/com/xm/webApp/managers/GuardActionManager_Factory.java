package com.xm.webapp.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GuardActionManager_Factory implements Factory<GuardActionManager> {
  @Override
  public final GuardActionManager get() {
    throw null;
  }
}
