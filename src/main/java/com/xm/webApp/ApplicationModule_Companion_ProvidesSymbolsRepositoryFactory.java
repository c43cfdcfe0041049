package com.xm.webapp;

import com.xm.contract.feature_symbols.data.SymbolsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the SymbolsRepository binding from ApplicationModule's companion
 * providesSymbolsRepository method.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ApplicationModule_Companion_ProvidesSymbolsRepositoryFactory implements Factory<SymbolsRepository> {
    @Override
    public final Object get() {
        throw null;
    }
}
