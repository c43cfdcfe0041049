package com.xm.webTrader.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlipperModule_ProvideFlipperHelperFactory implements Factory<FlipperHelper> {
  @Override
  public FlipperHelper get() {
    // Always hands out the companion's shared instance rather than building one, so every
    // injection site gets the same helper.
    FlipperHelper helper = FlipperHelper.Companion.instance;
    Preconditions.c(helper);
    return helper;
  }

  public static final class InstanceHolder {
  }
}
