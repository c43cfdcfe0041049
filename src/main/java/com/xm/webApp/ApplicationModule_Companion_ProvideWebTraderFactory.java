package com.xm.webapp;

import com.xm.webTrader.XmWebTrader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the XmWebTrader binding from ApplicationModule's companion provideWebTrader
 * method.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ApplicationModule_Companion_ProvideWebTraderFactory implements Factory<XmWebTrader> {
    @Override
    public final Object get() {
        throw null;
    }
}
