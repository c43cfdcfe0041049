/*
 * Fills the streamRepository field of CommunityLiveFeedFragment. create() wraps a Provider, and
 * injectMembers() pulls one value per call and passes it to the static setter, which the component
 * can also call directly.
 */
package com.xm.feature.community.ui.livefeed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CommunityLiveFeedFragment_MembersInjector implements MembersInjector<CommunityLiveFeedFragment> {
  /**
   * Queried again on every injectMembers call; whether each call yields the same wrapper depends
   * on how the provider's binding is scoped.
   */
  private final Provider<com.xm.feature.community.data.CommunityStreamRepositoryWrapper> streamRepositoryProvider;

  public CommunityLiveFeedFragment_MembersInjector(Provider<com.xm.feature.community.data.CommunityStreamRepositoryWrapper> streamRepositoryProvider) {
    this.streamRepositoryProvider = streamRepositoryProvider;
  }

  public static MembersInjector<CommunityLiveFeedFragment> create(Provider<com.xm.feature.community.data.CommunityStreamRepositoryWrapper> streamRepositoryProvider) {
    return new CommunityLiveFeedFragment_MembersInjector(streamRepositoryProvider);
  }

  @Override
  public void injectMembers(CommunityLiveFeedFragment instance) {
    injectStreamRepository(instance, streamRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible to this package-level class; a null argument
   * is stored as is.
   */
  @InjectedFieldSignature("com.xm.feature.community.ui.livefeed.CommunityLiveFeedFragment.streamRepository")
  public static void injectStreamRepository(CommunityLiveFeedFragment instance, com.xm.feature.community.data.CommunityStreamRepositoryWrapper streamRepository) {
    instance.streamRepository = streamRepository;
  }
}
