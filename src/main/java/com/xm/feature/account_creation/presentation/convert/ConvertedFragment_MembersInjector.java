package com.xm.feature.account_creation.presentation.convert;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ConvertedFragment_MembersInjector implements MembersInjector<ConvertedFragment> {
  @Override
  public void injectMembers(ConvertedFragment instance) {
    // This is a no-op since no members were injected
  }
}
