/*
 * Dagger members injector for ViewOrdersScreen. It keeps a Provider of InAppReviewManager, and
 * injectMembers takes one instance from it and writes it into the screen's reviewManager field.
 * create only wraps the constructor.
 */
package com.xm.webapp.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ViewOrdersScreen_MembersInjector implements MembersInjector<ViewOrdersScreen> {
  private final Provider<com.xm.feature.in_app_review.InAppReviewManager> reviewManagerProvider;

  public ViewOrdersScreen_MembersInjector(Provider<com.xm.feature.in_app_review.InAppReviewManager> reviewManagerProvider) {
    this.reviewManagerProvider = reviewManagerProvider;
  }

  public static MembersInjector<ViewOrdersScreen> create(Provider<com.xm.feature.in_app_review.InAppReviewManager> reviewManagerProvider) {
    return new ViewOrdersScreen_MembersInjector(reviewManagerProvider);
  }

  @Override
  public void injectMembers(ViewOrdersScreen instance) {
    // A new get() is made for each injection, and the binding's scope decides whether the manager
    // is shared; a null provider throws here.
    injectReviewManager(instance, reviewManagerProvider.get());
  }

  @InjectedFieldSignature("com.xm.webapp.activities.ViewOrdersScreen.reviewManager")
  public static void injectReviewManager(ViewOrdersScreen instance, com.xm.feature.in_app_review.InAppReviewManager reviewManager) {
    instance.reviewManager = reviewManager;
  }
}
