/*
 * Builds CommunityLivestreamAnalyticsViewModel instances from four providers. The constructor, or
 * create, stores the providers. Each get call reads every provider once and passes the values to
 * newInstance, which calls the view model constructor directly. The class keeps no other state, so
 * whether two view models share a dependency depends only on the provider they came from.
 */
package com.xm.feature.community.ui.livestream;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityLivestreamAnalyticsViewModel_Factory implements Factory<CommunityLivestreamAnalyticsViewModel> {
  /**
   * Providers are stored instead of values, so each dependency is resolved when get runs, not when
   * the factory is built.
   */
  private final Provider<com.xm.feature.community.domain.CommunityAnalyticsRepository> analyticsRepositoryProvider;
  private final Provider<com.xm.feature.community.core.DateTimeProvider> dateTimeProviderProvider;
  /**
   * The SavedStateHandle is read from its provider on each get. Each view model therefore receives
   * whatever handle the provider returns at that moment.
   */
  private final Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider;
  private final Provider<com.xm.feature.community.data.CommunityRepository> communityRepositoryProvider;

  public CommunityLivestreamAnalyticsViewModel_Factory(Provider<com.xm.feature.community.domain.CommunityAnalyticsRepository> analyticsRepositoryProvider, Provider<com.xm.feature.community.core.DateTimeProvider> dateTimeProviderProvider, Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider, Provider<com.xm.feature.community.data.CommunityRepository> communityRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.dateTimeProviderProvider = dateTimeProviderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
  }

  @Override
  public CommunityLivestreamAnalyticsViewModel get() {
    // Calls each provider once, left to right, in the order newInstance expects. If one provider
    // throws, the later ones are not called and no view model is created.
    return newInstance(analyticsRepositoryProvider.get(), dateTimeProviderProvider.get(), savedStateHandleProvider.get(), communityRepositoryProvider.get());
  }

  /**
   * Does the same as the constructor; it only wraps new.
   */
  public static CommunityLivestreamAnalyticsViewModel_Factory create(Provider<com.xm.feature.community.domain.CommunityAnalyticsRepository> analyticsRepositoryProvider, Provider<com.xm.feature.community.core.DateTimeProvider> dateTimeProviderProvider, Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider, Provider<com.xm.feature.community.data.CommunityRepository> communityRepositoryProvider) {
    return new CommunityLivestreamAnalyticsViewModel_Factory(analyticsRepositoryProvider, dateTimeProviderProvider, savedStateHandleProvider, communityRepositoryProvider);
  }

  /**
   * Static, so callers that already hold the four dependencies can build the view model without
   * Provider wrappers.
   */
  public static CommunityLivestreamAnalyticsViewModel newInstance(com.xm.feature.community.domain.CommunityAnalyticsRepository analyticsRepository, com.xm.feature.community.core.DateTimeProvider dateTimeProvider, androidx.lifecycle.SavedStateHandle savedStateHandle, com.xm.feature.community.data.CommunityRepository communityRepository) {
    return new CommunityLivestreamAnalyticsViewModel(analyticsRepository, dateTimeProvider, savedStateHandle, communityRepository);
  }
}
