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
public final class InAppReviewModule_Companion_ProvideInAppReviewPreferencesFactory implements Factory<com.xm.feature.in_app_review.InAppReviewPreferences> {
  private final javax.inject.Provider<android.content.SharedPreferences> preferencesProvider;

  public InAppReviewModule_Companion_ProvideInAppReviewPreferencesFactory(javax.inject.Provider<android.content.SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public com.xm.feature.in_app_review.InAppReviewPreferences get() {
    return provideInAppReviewPreferences(preferencesProvider.get());
  }

  public static InAppReviewModule_Companion_ProvideInAppReviewPreferencesFactory create(javax.inject.Provider<android.content.SharedPreferences> preferencesProvider) {
    return new InAppReviewModule_Companion_ProvideInAppReviewPreferencesFactory(preferencesProvider);
  }

  public static com.xm.feature.in_app_review.InAppReviewPreferences provideInAppReviewPreferences(android.content.SharedPreferences preferences) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.in_app_review.InAppReviewModule.Companion.provideInAppReviewPreferences(preferences));
  }
}
