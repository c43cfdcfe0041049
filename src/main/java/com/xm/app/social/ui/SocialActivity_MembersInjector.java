package com.xm.app.social.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * injectMembers sets no fields. A call leaves the instance as it was.
 */
@DaggerGenerated
@QualifierMetadata
public final class SocialActivity_MembersInjector implements MembersInjector<SocialActivity> {
  @Override
  public void injectMembers(SocialActivity instance) {
  }
}
