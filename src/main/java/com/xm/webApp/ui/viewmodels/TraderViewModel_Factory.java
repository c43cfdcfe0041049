package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory type for TraderViewModel; its qualifier and scope metadata annotations carry no
 * values.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TraderViewModel_Factory implements Factory<TraderViewModel> {
  @Override
  public final TraderViewModel get() {
    throw null;
  }
}
