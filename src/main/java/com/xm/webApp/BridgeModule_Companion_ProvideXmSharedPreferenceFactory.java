/*
 * Dagger factory class meant to supply the shared XmSharedPreference through Factory; it has no
 * constructor parameters, fields or static helpers, only get.
 */
package com.xm.webapp;

import com.xm.webapp.managers.XmSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BridgeModule_Companion_ProvideXmSharedPreferenceFactory implements Factory<XmSharedPreference> {
    @Override
    public final XmSharedPreference get() {
        throw null;
    }
}
