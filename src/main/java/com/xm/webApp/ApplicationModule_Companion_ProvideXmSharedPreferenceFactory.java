package com.xm.webapp;

import com.xm.webapp.managers.XmSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the XmSharedPreference binding from ApplicationModule's companion
 * provideXmSharedPreference method.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ApplicationModule_Companion_ProvideXmSharedPreferenceFactory implements Factory<XmSharedPreference> {
    @Override
    public final Object get() {
        throw null;
    }
}
