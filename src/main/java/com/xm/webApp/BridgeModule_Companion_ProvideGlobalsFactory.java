/*
 * Dagger factory registered for the Globals model type, taking no dependencies.
 */
package com.xm.webapp;

import com.xm.webapp.models.Globals;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No qualifier and no scope are attached to this binding.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BridgeModule_Companion_ProvideGlobalsFactory implements Factory<Globals> {
    @Override
    public final Globals get() {
        throw null;
    }
}
