package com.xm.feature.change_leverage;

import com.xm.feature.change_leverage.data.ChangeLeverageApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory supplying ChangeLeverageApi, which comes from the module's companion object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeLeverageModule_Companion_ProvideChangeLeverageApi$feature_change_leverage_productionReleaseFactory implements Factory<ChangeLeverageApi> {
  @Override
  public final ChangeLeverageApi get() {
    throw null;
  }
}
