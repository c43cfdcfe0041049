/*
 * Generated Dagger factory typed as a Factory of LoginAndFetchSymbolsUseCase, with no scope or
 * qualifier named in its metadata.
 */
package com.xm.webTrader.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoginAndFetchSymbolsUseCase_Factory implements Factory<LoginAndFetchSymbolsUseCase> {
    @Override
    public LoginAndFetchSymbolsUseCase get() {
        throw null;
    }
}
