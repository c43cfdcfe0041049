package com.xm.app.stayconnected;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StayConnectedViewModel_Factory implements Factory<StayConnectedViewModel> {
  @Override
  public final StayConnectedViewModel get() {
    throw null;
  }
}
