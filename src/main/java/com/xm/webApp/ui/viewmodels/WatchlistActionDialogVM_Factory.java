package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WatchlistActionDialogVM_Factory implements Factory<WatchlistActionDialogVM> {
  @Override
  public WatchlistActionDialogVM get() {throw null;}
}
