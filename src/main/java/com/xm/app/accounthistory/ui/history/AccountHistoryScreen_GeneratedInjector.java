/*
 * Entry point installed in the activity component; casting an activity's generated component to
 * this type and calling inject fills AccountHistoryScreen's injected fields.
 */
package com.xm.app.accounthistory.ui.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountHistoryScreen.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountHistoryScreen_GeneratedInjector {
  void inject(AccountHistoryScreen accountHistoryScreen);
}
