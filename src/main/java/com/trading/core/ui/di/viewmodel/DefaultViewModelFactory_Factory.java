/*
 * Declares the Dagger factory for DefaultViewModelFactory, with no constructor dependencies passed
 * in and no scope annotations.
 */
package com.trading.core.ui.di.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultViewModelFactory_Factory implements Factory<DefaultViewModelFactory> {
  @Override
  public DefaultViewModelFactory get() {
    throw null;
  }
}
