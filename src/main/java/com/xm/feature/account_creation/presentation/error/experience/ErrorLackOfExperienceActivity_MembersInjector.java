package com.xm.feature.account_creation.presentation.error.experience;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for ErrorLackOfExperienceActivity. Its body is empty, so calling injectMembers
 * changes nothing.
 */
@DaggerGenerated
@QualifierMetadata
public final class ErrorLackOfExperienceActivity_MembersInjector implements MembersInjector<ErrorLackOfExperienceActivity> {
  @Override
  public void injectMembers(ErrorLackOfExperienceActivity instance) {
  }
}
