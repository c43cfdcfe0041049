/*
 * Members injector for ErrorLackOfExperienceFragment. Its injectMembers body is empty, so calling
 * it writes no field.
 */
package com.xm.feature.account_creation.presentation.error.experience;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ErrorLackOfExperienceFragment_MembersInjector implements MembersInjector<ErrorLackOfExperienceFragment> {
  @Override
  public void injectMembers(ErrorLackOfExperienceFragment instance) {
  }
}
