/*
 * Dagger factory registered as Factory<String>, with no dependencies.
 */
package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No qualifier is recorded, so this String binding is not told apart by a qualifier annotation.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BridgeModule_Companion_ProvideDeviceIdFactory implements Factory<String> {
    @Override
    public final String get() {
        throw null;
    }
}
