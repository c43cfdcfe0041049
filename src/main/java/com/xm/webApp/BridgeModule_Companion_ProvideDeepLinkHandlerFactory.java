/*
 * Dagger factory registered for DeepLinkHandler, with no provider fields or constructor.
 */
package com.xm.webapp;

import com.xm.webapp.managers.DeepLinkHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Neither a qualifier nor a scope is attached to this DeepLinkHandler binding.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BridgeModule_Companion_ProvideDeepLinkHandlerFactory implements Factory<DeepLinkHandler> {
    @Override
    public final DeepLinkHandler get() {
        throw null;
    }
}
