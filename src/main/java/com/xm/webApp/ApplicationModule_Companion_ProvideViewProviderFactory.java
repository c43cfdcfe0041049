package com.xm.webapp;

import com.trading.common.ui.ViewProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the ViewProvider binding from ApplicationModule's companion
 * provideViewProvider method.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ApplicationModule_Companion_ProvideViewProviderFactory implements Factory<ViewProvider> {
    @Override
    public final Object get() {
        throw null;
    }
}
