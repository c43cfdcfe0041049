/*
 * Declares a Dagger Factory for GarladorDelegateViewModel, with empty scope and qualifier
 * metadata, exposing only the single get method that Factory requires.
 */
package com.xm.app.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GarladorDelegateViewModel_Factory implements Factory<GarladorDelegateViewModel> {
  @Override
  public final GarladorDelegateViewModel get() {
    throw null;
  }
}
