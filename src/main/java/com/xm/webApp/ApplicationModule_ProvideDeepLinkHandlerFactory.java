/*
 * Dagger factory class, marked generated, registered as the Factory for DeepLinkHandler, with no
 * scope or qualifier named in its metadata.
 */
package com.xm.webapp;

import com.xm.webapp.managers.DeepLinkHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideDeepLinkHandlerFactory implements Factory<DeepLinkHandler> {
    @Override
    public DeepLinkHandler get() {
        throw null;
    }
}
