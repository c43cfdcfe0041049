package com.xm.feature.symbols.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory typed to SymbolsRepositoryImpl, so injection sites see only the Factory
 * interface.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SymbolsRepositoryImpl_Factory implements Factory<SymbolsRepositoryImpl> {
  @Override
  public SymbolsRepositoryImpl get() {
    throw null;
  }
}
