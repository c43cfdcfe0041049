package com.xm.feature.change_leverage;

import com.xm.feature.change_leverage.domain.ChangeLeverageAction;
import com.xm.feature.change_leverage.domain.ChangeLeverageState;
import com.xm.tka.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the change-leverage Store, which holds ChangeLeverageState and accepts
 * ChangeLeverageAction values.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeLeverageModule_Companion_ProvideChangeLeverageStore$feature_change_leverage_productionReleaseFactory implements Factory<Store<ChangeLeverageState, ChangeLeverageAction>> {
  @Override
  public final Store<ChangeLeverageState, ChangeLeverageAction> get() {
    throw null;
  }
}
