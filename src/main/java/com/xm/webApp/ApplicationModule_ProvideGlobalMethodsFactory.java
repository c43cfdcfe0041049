/*
 * Supplies GlobalMethods by constructing a new one on each get() call; the factory holds no state,
 * so it never hands out a shared instance.
 */
package com.xm.webapp;

import com.xm.webapp.managers.GlobalMethods;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideGlobalMethodsFactory implements Factory<GlobalMethods> {
    @Override
    public GlobalMethods get() {
        return new GlobalMethods();
    }

    public static final class InstanceHolder {
    }
}
