package com.xm.app.documentvalidation.ui.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The HiltViewModelMap qualifier puts this Boolean into the Hilt view model key map. TRUE marks
 * AccountValidationDetailsViewModel as present there.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.viewmodel.HiltViewModelMap")
@DaggerGenerated
public final class AccountValidationDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
