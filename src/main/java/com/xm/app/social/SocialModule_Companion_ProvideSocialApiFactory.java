package com.xm.app.social;

import com.xm.app.social.data.SocialApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SocialModule_Companion_ProvideSocialApiFactory implements Factory<SocialApi> {
  @Override
  public final SocialApi get() {
    throw null;
  }
}
