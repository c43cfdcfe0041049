/*
 * Sets the single inAppReviewManager field of ViewOrdersKtFragment from a Provider. The
 * constructor and create store the provider. injectMembers fetches a value and passes it to
 * injectInAppReviewManager, which can also be called with an instance that already exists.
 */
package com.xm.webapp.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ViewOrdersKtFragment_MembersInjector implements MembersInjector<ViewOrdersKtFragment> {
  private final Provider<com.xm.feature.in_app_review.InAppReviewManager> inAppReviewManagerProvider;

  public ViewOrdersKtFragment_MembersInjector(Provider<com.xm.feature.in_app_review.InAppReviewManager> inAppReviewManagerProvider) {
    this.inAppReviewManagerProvider = inAppReviewManagerProvider;
  }

  public static MembersInjector<ViewOrdersKtFragment> create(Provider<com.xm.feature.in_app_review.InAppReviewManager> inAppReviewManagerProvider) {
    return new ViewOrdersKtFragment_MembersInjector(inAppReviewManagerProvider);
  }

  @Override
  public void injectMembers(ViewOrdersKtFragment instance) {
    // The provider is asked on every injection, so repeated calls may hand the fragment a
    // different manager.
    injectInAppReviewManager(instance, inAppReviewManagerProvider.get());
  }

  @InjectedFieldSignature("com.xm.webapp.fragment.ViewOrdersKtFragment.inAppReviewManager")
  public static void injectInAppReviewManager(ViewOrdersKtFragment instance, com.xm.feature.in_app_review.InAppReviewManager inAppReviewManager) {
    // Overwrites any earlier value.
    instance.inAppReviewManager = inAppReviewManager;
  }
}
