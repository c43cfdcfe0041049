/*
 * Dagger factory registered for the ActivityRouter type, with no provider fields and no
 * constructor arguments.
 */
package com.xm.webapp;

import com.xm.webapp.managers.ActivityRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Neither a qualifier nor a scope is recorded for this binding.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BridgeModule_Companion_ProvideActivityRouterFactory implements Factory<ActivityRouter> {
    @Override
    public final ActivityRouter get() {
        throw null;
    }
}
