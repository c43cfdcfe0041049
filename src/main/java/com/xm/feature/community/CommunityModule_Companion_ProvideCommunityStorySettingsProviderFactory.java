package com.xm.feature.community;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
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
public final class CommunityModule_Companion_ProvideCommunityStorySettingsProviderFactory implements Factory<com.xm.feature.community.data.CommunityStorySettingsProvider> {
  private final javax.inject.Provider<android.content.Context> contextProvider;

  public CommunityModule_Companion_ProvideCommunityStorySettingsProviderFactory(javax.inject.Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public com.xm.feature.community.data.CommunityStorySettingsProvider get() {
    return provideCommunityStorySettingsProvider(contextProvider.get());
  }

  public static CommunityModule_Companion_ProvideCommunityStorySettingsProviderFactory create(javax.inject.Provider<android.content.Context> contextProvider) {
    return new CommunityModule_Companion_ProvideCommunityStorySettingsProviderFactory(contextProvider);
  }

  public static com.xm.feature.community.data.CommunityStorySettingsProvider provideCommunityStorySettingsProvider(android.content.Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.community.CommunityModule.Companion.provideCommunityStorySettingsProvider(context));
  }
}
