package com.xm.app.accounthistory.ui.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountHistoryMenuScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Always TRUE: only the presence of this entry counts, not its value.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
