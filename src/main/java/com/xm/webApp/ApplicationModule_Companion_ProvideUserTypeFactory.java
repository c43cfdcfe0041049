package com.xm.webapp;

import com.trading.model.UserType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the UserType binding from ApplicationModule's companion provideUserType
 * method.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ApplicationModule_Companion_ProvideUserTypeFactory implements Factory<UserType> {
    @Override
    public final Object get() {
        throw null;
    }
}
