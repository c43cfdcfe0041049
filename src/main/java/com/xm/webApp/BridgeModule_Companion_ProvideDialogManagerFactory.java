/*
 * Dagger factory registered as Factory<DialogManager>, holding no providers.
 */
package com.xm.webapp;

import com.xm.webapp.managers.DialogManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The DialogManager binding carries no qualifier and no scope.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BridgeModule_Companion_ProvideDialogManagerFactory implements Factory<DialogManager> {
    @Override
    public final Object get() {
        throw null;
    }
}
