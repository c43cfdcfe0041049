package com.xm.webapp;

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
public final class ApplicationModule_Companion_ProvidesCommunityEligibilityCheckerFactory implements Factory<com.xm.contract.feature_community.CommunityEligibilityChecker> {
  private final javax.inject.Provider<com.xm.feature.community.data.CommunityApi> apiProvider;

  public ApplicationModule_Companion_ProvidesCommunityEligibilityCheckerFactory(javax.inject.Provider<com.xm.feature.community.data.CommunityApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public com.xm.contract.feature_community.CommunityEligibilityChecker get() {
    return providesCommunityEligibilityChecker(dagger.internal.DoubleCheck.lazy(apiProvider));
  }

  public static ApplicationModule_Companion_ProvidesCommunityEligibilityCheckerFactory create(javax.inject.Provider<com.xm.feature.community.data.CommunityApi> apiProvider) {
    return new ApplicationModule_Companion_ProvidesCommunityEligibilityCheckerFactory(apiProvider);
  }

  public static com.xm.contract.feature_community.CommunityEligibilityChecker providesCommunityEligibilityChecker(dagger.Lazy<com.xm.feature.community.data.CommunityApi> api) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.providesCommunityEligibilityChecker(api));
  }
}
