package com.xm.feature.symbols;

import com.xm.feature.symbols.data.network.SymbolsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the SymbolsApi binding from SymbolsModule's companion. It takes no constructor
 * inputs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SymbolsModule_Companion_ProvideWatchlistApiFactory implements Factory<SymbolsApi> {

    @Override
    public final SymbolsApi get() {
        throw null;
    }
}
