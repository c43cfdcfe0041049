/*
 * Dagger factory class typed as a Factory of String, with no scope or qualifier named in its
 * metadata.
 */
package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideAuthorityFactory implements Factory<String> {
    @Override
    public String get() {
        throw null;
    }
}
