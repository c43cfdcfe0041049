/*
 * Members injector for AdditionalProfileDetailsScreen whose injectMembers body is empty, so
 * running it leaves every field of the instance as it was.
 */
package com.xm.feature.account_creation.presentation.steps_overview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AdditionalProfileDetailsScreen_MembersInjector implements MembersInjector<AdditionalProfileDetailsScreen> {
  @Override
  public void injectMembers(AdditionalProfileDetailsScreen instance) {
  }
}
