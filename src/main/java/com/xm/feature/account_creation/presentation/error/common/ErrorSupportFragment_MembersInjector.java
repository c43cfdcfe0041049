package com.xm.feature.account_creation.presentation.error.common;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for ErrorSupportFragment. Its body is empty, so calling injectMembers leaves
 * the instance unchanged.
 */
@DaggerGenerated
@QualifierMetadata
public final class ErrorSupportFragment_MembersInjector
    implements MembersInjector<ErrorSupportFragment> {
  @Override
  public void injectMembers(ErrorSupportFragment instance) {
  }
}
