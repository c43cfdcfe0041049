/*
 * Dagger factory registered for GlobalMethods, with no provider fields or constructor.
 */
package com.xm.webapp;

import com.xm.webapp.managers.GlobalMethods;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty metadata leaves this GlobalMethods binding unqualified and unscoped.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BridgeModule_Companion_ProvideGlobalMethodsFactory implements Factory<GlobalMethods> {
    @Override
    public final GlobalMethods get() {
        throw null;
    }
}
