package com.xm.webapp;

import com.xm.webapp.managers.ThemeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the ThemeManager binding from ApplicationModule's companion
 * provideThemeManager method.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ApplicationModule_Companion_ProvideThemeManagerFactory implements Factory<ThemeManager> {
    @Override
    public final Object get() {
        throw null;
    }
}
