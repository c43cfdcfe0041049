package com.xm.feature.account_creation.presentation.success;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SuccessActivity_MembersInjector implements MembersInjector<SuccessActivity> {
  /**
   * Empty body: injecting a SuccessActivity sets nothing here.
   */
  @Override
  public void injectMembers(SuccessActivity instance) {
  }
}
