/*
 * Entry point installed in the activity component, so that component implements
 * inject(SetBalanceScreen), which Hilt_SetBalanceScreen.inject() reaches through its cast.
 */
package com.xm.feature.set_balance.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SetBalanceScreen.class)
@GeneratedEntryPoint
public interface SetBalanceScreen_GeneratedInjector {
    public abstract void inject(SetBalanceScreen aty);
}
