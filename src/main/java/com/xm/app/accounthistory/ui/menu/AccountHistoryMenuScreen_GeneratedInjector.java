/*
 * Activity-component entry point: casting the activity's generated component to this type and
 * calling inject performs member injection on AccountHistoryMenuScreen.
 */
package com.xm.app.accounthistory.ui.menu;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountHistoryMenuScreen.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountHistoryMenuScreen_GeneratedInjector {
  void inject(AccountHistoryMenuScreen accountHistoryMenuScreen);
}
