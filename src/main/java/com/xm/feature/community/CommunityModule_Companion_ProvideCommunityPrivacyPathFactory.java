package com.xm.feature.community;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata("com.xm.feature.community.CommunityPrivacyPath")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CommunityModule_Companion_ProvideCommunityPrivacyPathFactory implements Factory<String> {
  @Override
  public String get() {
    return provideCommunityPrivacyPath();
  }

  public static CommunityModule_Companion_ProvideCommunityPrivacyPathFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideCommunityPrivacyPath() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.community.CommunityModule.Companion.provideCommunityPrivacyPath());
  }

  private static final class InstanceHolder {
    private static final CommunityModule_Companion_ProvideCommunityPrivacyPathFactory INSTANCE = new CommunityModule_Companion_ProvideCommunityPrivacyPathFactory();
  }
}
