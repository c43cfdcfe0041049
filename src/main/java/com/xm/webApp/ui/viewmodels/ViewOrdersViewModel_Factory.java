package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewOrdersViewModel_Factory implements Factory<ViewOrdersViewModel> {
  @Override
  public ViewOrdersViewModel get() {throw null;}
}
