package com.xm.version_manager.utils;

import android.app.Activity;

import dagger.internal.DaggerGenerated;

/**
 * Implements VersionManagerObserver.Factory, whose create takes an Activity and returns an
 * observer.
 */
@DaggerGenerated
public final class VersionManagerObserver_Factory_Impl implements VersionManagerObserver.Factory {
    @Override
    public final VersionManagerObserver create(Activity activity) {
        throw null;
    }
}
