/*
 * Generated Dagger factory registered as the Factory for DialogManager, with empty scope and
 * qualifier metadata.
 */
package com.xm.webapp;

import com.xm.webapp.managers.DialogManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideDialogManagerFactory implements Factory<DialogManager> {
    @Override
    public DialogManager get() {
        throw null;
    }
}
