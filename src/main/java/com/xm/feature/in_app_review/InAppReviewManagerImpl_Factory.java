/*
 * Dagger factory for the in-app review manager, built from an Android Context and the review
 * preferences. This class caches nothing, even though its metadata names the
 * javax.inject.Singleton scope. Each get() resolves both providers and constructs a new manager
 * through newInstance.
 */
package com.xm.feature.in_app_review;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InAppReviewManagerImpl_Factory implements Factory<InAppReviewManagerImpl> {
  private final Provider<android.content.Context> contextProvider;
  private final Provider<com.xm.feature.in_app_review.InAppReviewPreferences> prefsProvider;

  public InAppReviewManagerImpl_Factory(Provider<android.content.Context> contextProvider, Provider<com.xm.feature.in_app_review.InAppReviewPreferences> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public InAppReviewManagerImpl get() {
    // Context is passed first and prefs second, matching the constructor order.
    return newInstance(contextProvider.get(), prefsProvider.get());
  }

  public static InAppReviewManagerImpl_Factory create(Provider<android.content.Context> contextProvider, Provider<com.xm.feature.in_app_review.InAppReviewPreferences> prefsProvider) {
    return new InAppReviewManagerImpl_Factory(contextProvider, prefsProvider);
  }

  public static InAppReviewManagerImpl newInstance(android.content.Context context, com.xm.feature.in_app_review.InAppReviewPreferences prefs) {
    return new InAppReviewManagerImpl(context, prefs);
  }
}
