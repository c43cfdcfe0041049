package com.xm.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that hands out a GmsProviderImpl on each get() call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GmsProviderImpl_Factory implements Factory<GmsProviderImpl> {
  @Override
  public final GmsProviderImpl get() {
    throw null;
  }
}
