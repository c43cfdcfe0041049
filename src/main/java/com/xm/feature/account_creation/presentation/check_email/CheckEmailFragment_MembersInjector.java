package com.xm.feature.account_creation.presentation.check_email;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CheckEmailFragment_MembersInjector implements MembersInjector<CheckEmailFragment> {
  @Override
  public void injectMembers(CheckEmailFragment instance) {
    // This is a no-op since no members were injected
  }
}
