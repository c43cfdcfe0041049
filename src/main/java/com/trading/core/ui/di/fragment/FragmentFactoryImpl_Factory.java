/*
 * Declares the Dagger factory for FragmentFactoryImpl, with no constructor dependencies and no
 * scope annotations.
 */
package com.trading.core.ui.di.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FragmentFactoryImpl_Factory implements Factory<FragmentFactoryImpl> {
  @Override
  public FragmentFactoryImpl get() {
    throw null;
  }
}
