package com.xm.feature.in_app_review;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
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
public final class InAppReviewModule_Companion_ProvideInAppReviewManagerFactory implements Factory<com.xm.feature.in_app_review.InAppReviewManager> {
  private final javax.inject.Provider<com.xm.feature.in_app_review.InAppReviewManagerImpl> managerProvider;

  public InAppReviewModule_Companion_ProvideInAppReviewManagerFactory(javax.inject.Provider<com.xm.feature.in_app_review.InAppReviewManagerImpl> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public com.xm.feature.in_app_review.InAppReviewManager get() {
    return provideInAppReviewManager(managerProvider.get());
  }

  public static InAppReviewModule_Companion_ProvideInAppReviewManagerFactory create(javax.inject.Provider<com.xm.feature.in_app_review.InAppReviewManagerImpl> managerProvider) {
    return new InAppReviewModule_Companion_ProvideInAppReviewManagerFactory(managerProvider);
  }

  public static com.xm.feature.in_app_review.InAppReviewManager provideInAppReviewManager(com.xm.feature.in_app_review.InAppReviewManagerImpl manager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.in_app_review.InAppReviewModule.Companion.provideInAppReviewManager(manager));
  }
}
