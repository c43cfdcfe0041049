/*
 * Dagger factory class, marked generated, typed as a Factory of BugTracker, leaving scope and
 * qualifier metadata empty.
 */
package com.xm.webapp;

import com.xm.logger.BugTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideBugTrackerFactory implements Factory<BugTracker> {
    @Override
    public BugTracker get() {
        throw null;
    }
}
