/*
 * Entry point installed in the fragment component; it makes that component implement
 * inject(SetBalanceSuccessScreen), which Hilt_SetBalanceSuccessScreen calls after casting in
 * onAttach.
 */
package com.xm.feature.set_balance.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SetBalanceSuccessScreen.class)
@GeneratedEntryPoint
public interface SetBalanceSuccessScreen_GeneratedInjector {
    public abstract void inject(SetBalanceSuccessScreen fragment);
}
