/*
 * Dagger Factory declaration for GarladorDelegateViewModel, whose empty qualifier and scope
 * metadata annotations mark the binding as unqualified and unscoped.
 */
package com.xm.app.garlador;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GarladorDelegateViewModel_Factory implements Factory<GarladorDelegateViewModel> {
  @Override
  public final GarladorDelegateViewModel get() {
    throw null;
  }
}
