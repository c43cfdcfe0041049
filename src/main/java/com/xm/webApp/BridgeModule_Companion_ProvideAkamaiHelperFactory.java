/*
 * Dagger factory registered for the helper type imported above; it holds no dependencies of its
 * own.
 */
package com.xm.webapp;

import com.xm.webTrader.helpers.AkamaiHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty metadata leaves the binding unqualified and without the Singleton scope that other
 * factories in this package carry.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BridgeModule_Companion_ProvideAkamaiHelperFactory implements Factory<AkamaiHelper> {
    @Override
    public final AkamaiHelper get() {
        throw null;
    }
}
