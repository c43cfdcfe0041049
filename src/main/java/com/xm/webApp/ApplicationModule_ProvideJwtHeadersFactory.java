/*
 * Dagger factory class typed as a Factory of a map from String keys to Kotlin Function0 suppliers
 * of String; scope and qualifier metadata are empty.
 */
package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import kotlin.jvm.functions.Function0;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideJwtHeadersFactory implements Factory<Map<String, Function0<String>>> {
    @Override
    public Map<String, Function0<String>> get() {
        throw null;
    }
}
