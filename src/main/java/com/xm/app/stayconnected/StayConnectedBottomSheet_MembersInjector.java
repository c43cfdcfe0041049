package com.xm.app.stayconnected;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * injectMembers sets no fields. A call leaves the instance as it was.
 */
@DaggerGenerated
@QualifierMetadata
public final class StayConnectedBottomSheet_MembersInjector implements MembersInjector<StayConnectedBottomSheet> {
  @Override
  public void injectMembers(StayConnectedBottomSheet instance) {
  }
}
