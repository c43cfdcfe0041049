package com.xm.feature.community.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CommunityHomeFragment_MembersInjector implements MembersInjector<CommunityHomeFragment> {
  @Override
  public void injectMembers(CommunityHomeFragment instance) {
  }
}
