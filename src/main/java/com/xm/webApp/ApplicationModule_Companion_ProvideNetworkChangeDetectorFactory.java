package com.xm.webapp;

import com.trading.common.net.NetworkChangeDetector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the NetworkChangeDetector binding declared in ApplicationModule's companion
 * object.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_Companion_ProvideNetworkChangeDetectorFactory implements Factory<NetworkChangeDetector> {

  @Override
  public final Object get() {
    throw null;
  }
}
