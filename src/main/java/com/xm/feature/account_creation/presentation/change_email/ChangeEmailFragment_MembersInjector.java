package com.xm.feature.account_creation.presentation.change_email;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * ChangeEmailFragment has no injectable members, so injection leaves it unchanged.
 */
@DaggerGenerated
@QualifierMetadata
public final class ChangeEmailFragment_MembersInjector implements MembersInjector<ChangeEmailFragment> {
  @Override
  public void injectMembers(ChangeEmailFragment instance) {
  }
}
