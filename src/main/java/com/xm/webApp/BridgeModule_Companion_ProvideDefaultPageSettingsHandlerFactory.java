/*
 * Dagger factory registered for DefaultPageSettingsHandler; it takes no dependencies.
 */
package com.xm.webapp;

import com.xm.app.entity.DefaultPageSettingsHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty metadata leaves this binding unqualified and unscoped, unlike the Singleton-scoped
 * factories in this package.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BridgeModule_Companion_ProvideDefaultPageSettingsHandlerFactory implements Factory<DefaultPageSettingsHandler> {
    @Override
    public final DefaultPageSettingsHandler get() {
        throw null;
    }
}
