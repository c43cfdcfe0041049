package com.xm.webapp;

import com.xm.logger.BugTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the BugTracker binding from BridgeModule's companion provideBugTracker
 * method.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BridgeModule_Companion_ProvideBugTrackerFactory implements Factory<BugTracker> {
    @Override
    public final Object get() {
        throw null;
    }
}
