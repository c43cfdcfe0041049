/*
 * A Factory of SymbolInfoViewModel with Dagger's metadata annotations; its get() returns nothing,
 * since throw null raises a NullPointerException on each call.
 */
package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SymbolInfoViewModel_Factory implements Factory<SymbolInfoViewModel> {
  @Override
  public final SymbolInfoViewModel get() {
    throw null;
  }
}
