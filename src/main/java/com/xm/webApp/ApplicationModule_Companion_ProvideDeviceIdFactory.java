package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Bound by the bare type String, so another unqualified String binding would clash.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_Companion_ProvideDeviceIdFactory implements Factory<String> {

  @Override
  public final Object get() {
    throw null;
  }
}
