/*
 * Dagger factory registered as Factory<ChatOptions>, holding no providers.
 */
package com.xm.webapp;

import com.xm.feature.client_support.data.ChatOptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The blank qualifier and scope metadata mean the ChatOptions binding carries no qualifier and no
 * scope.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BridgeModule_Companion_ProvideChatOptionsFactory implements Factory<ChatOptions> {
    @Override
    public final Object get() {
        throw null;
    }
}
