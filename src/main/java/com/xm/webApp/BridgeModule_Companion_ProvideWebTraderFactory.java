/*
 * Dagger factory class meant to supply the XmWebTrader instance; it keeps no providers or state
 * and exposes only the get method.
 */
package com.xm.webapp;

import com.xm.webTrader.XmWebTrader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BridgeModule_Companion_ProvideWebTraderFactory implements Factory<XmWebTrader> {
    @Override
    public final XmWebTrader get() {
        throw null;
    }
}
