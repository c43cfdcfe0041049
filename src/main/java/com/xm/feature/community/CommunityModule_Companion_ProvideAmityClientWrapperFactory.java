package com.xm.feature.community;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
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
public final class CommunityModule_Companion_ProvideAmityClientWrapperFactory implements Factory<com.xm.feature.community.data.AmityClientWrapper> {
  private final javax.inject.Provider<com.xm.feature.community.entity.XmPostViewHolderProvider> postViewHolderProviderProvider;

  public CommunityModule_Companion_ProvideAmityClientWrapperFactory(javax.inject.Provider<com.xm.feature.community.entity.XmPostViewHolderProvider> postViewHolderProviderProvider) {
    this.postViewHolderProviderProvider = postViewHolderProviderProvider;
  }

  @Override
  public com.xm.feature.community.data.AmityClientWrapper get() {
    return provideAmityClientWrapper(dagger.internal.DoubleCheck.lazy(postViewHolderProviderProvider));
  }

  public static CommunityModule_Companion_ProvideAmityClientWrapperFactory create(javax.inject.Provider<com.xm.feature.community.entity.XmPostViewHolderProvider> postViewHolderProviderProvider) {
    return new CommunityModule_Companion_ProvideAmityClientWrapperFactory(postViewHolderProviderProvider);
  }

  public static com.xm.feature.community.data.AmityClientWrapper provideAmityClientWrapper(dagger.Lazy<com.xm.feature.community.entity.XmPostViewHolderProvider> postViewHolderProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.community.CommunityModule.Companion.provideAmityClientWrapper(postViewHolderProvider));
  }
}
