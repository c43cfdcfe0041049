package com.xm.feature.account_creation.presentation.email_exist_error;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EmailExistErrorFragment_MembersInjector implements MembersInjector<EmailExistErrorFragment> {
  @Override
  public void injectMembers(EmailExistErrorFragment instance) {
    // This is a no-op since no members were injected
  }
}
