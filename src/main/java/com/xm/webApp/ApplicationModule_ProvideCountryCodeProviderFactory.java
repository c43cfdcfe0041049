/*
 * Dagger factory class, marked generated, typed as a Factory of a Kotlin Function0 yielding a
 * String, with no scope or qualifier named.
 */
package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function0;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideCountryCodeProviderFactory implements Factory<Function0<String>> {
    @Override
    public Function0<String> get() {
        DoubleCheck.lazy(null);
        throw null;
    }
}
