package com.xm.feature.set_balance.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetBalanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    /**
     * Needs no inputs and always yields Boolean.TRUE, so every call returns the same shared
     * instance.
     */
    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
