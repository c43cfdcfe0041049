package com.xm.sharedui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class Activity_MembersInjector implements MembersInjector<Activity> {
  /**
   * The body is empty, so no member of Activity is set here.
   */
  @Override
  public void injectMembers(Activity instance) {
  }
}
