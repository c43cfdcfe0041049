/*
 * Dagger factory class, marked generated, typed as a Factory of Environment, leaving both scope
 * and qualifier metadata empty.
 */
package com.xm.webapp;

import com.xm.webTrader.Environment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideEnvironmentFactory implements Factory<Environment> {
  @Override
  public Environment get() {
    throw null;
  }
}
