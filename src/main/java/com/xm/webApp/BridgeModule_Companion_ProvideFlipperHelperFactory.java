/*
 * Dagger factory registered for the helper type imported above, with no fields of its own.
 */
package com.xm.webapp;

import com.xm.webTrader.managers.FlipperHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty annotations record no qualifier and no scope for this binding.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BridgeModule_Companion_ProvideFlipperHelperFactory implements Factory<FlipperHelper> {
    @Override
    public final FlipperHelper get() {
        throw null;
    }
}
