/*
 * Dagger Factory for the UnBlockableManager binding; with no fields or constructor arguments,
 * get() depends on no other provider.
 */
package com.xm.webTrader.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UnBlockableManager_Factory implements Factory<UnBlockableManager> {

  @Override
  public final UnBlockableManager get() {
    throw null;
  }
}
