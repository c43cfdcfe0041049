package com.xm.webapp.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChartScreen_MembersInjector implements MembersInjector<ChartScreen> {
  @Override
  public void injectMembers(ChartScreen instance) {
  }
}
