/*
 * Dagger factory class, marked generated, registered as the Factory for ActivityRouter, with no
 * scope or qualifier named in its metadata.
 */
package com.xm.webapp;

import com.xm.webapp.managers.ActivityRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideActivityRouterFactory implements Factory<ActivityRouter> {
    @Override
    public ActivityRouter get() {
        throw null;
    }

}
