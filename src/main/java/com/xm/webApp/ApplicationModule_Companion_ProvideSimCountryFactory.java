package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the String that ApplicationModule's companion provideSimCountry method
 * supplies.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ApplicationModule_Companion_ProvideSimCountryFactory implements Factory<String> {
    @Override
    public final Object get() {
        throw null;
    }
}
