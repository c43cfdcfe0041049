/*
 * Generated Dagger factory typed as a Factory of AkamaiHelper; its scope and qualifier metadata
 * are both left empty.
 */
package com.xm.webapp;

import com.xm.webTrader.helpers.AkamaiHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideAkamaiHelperFactory implements Factory<AkamaiHelper> {
    @Override
    public AkamaiHelper get() {
        throw null;
    }
}
