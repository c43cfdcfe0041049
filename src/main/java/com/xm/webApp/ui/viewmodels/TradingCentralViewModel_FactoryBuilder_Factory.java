/*
 * A Factory of TradingCentralViewModel.FactoryBuilder carrying Dagger's metadata annotations; its
 * get() yields no builder and throws a NullPointerException on every call.
 */
package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TradingCentralViewModel_FactoryBuilder_Factory implements Factory<TradingCentralViewModel.FactoryBuilder> {
  @Override
  public final TradingCentralViewModel.FactoryBuilder get() {
    throw null;
  }
}
