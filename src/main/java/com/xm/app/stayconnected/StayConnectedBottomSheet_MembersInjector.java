/*
 * Sets the analytics field of a StayConnectedBottomSheet from a stored Provider; injectMembers
 * fetches the value and delegates to the static setter, which other code can also call directly.
 */
package com.xm.app.stayconnected;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class StayConnectedBottomSheet_MembersInjector implements MembersInjector<StayConnectedBottomSheet> {
  private final Provider<com.xm.app.stayconnected.StayConnectedAnalytics> analyticsProvider;

  public StayConnectedBottomSheet_MembersInjector(Provider<com.xm.app.stayconnected.StayConnectedAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<StayConnectedBottomSheet> create(Provider<com.xm.app.stayconnected.StayConnectedAnalytics> analyticsProvider) {
    return new StayConnectedBottomSheet_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(StayConnectedBottomSheet instance) {
    // Asks the provider once per call, so the scope of the StayConnectedAnalytics binding decides
    // whether repeated injections share one object.
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.xm.app.stayconnected.StayConnectedBottomSheet.analytics")
  public static void injectAnalytics(StayConnectedBottomSheet instance, com.xm.app.stayconnected.StayConnectedAnalytics analytics) {
    // Plain assignment, with no null check, and it replaces any earlier value.
    instance.analytics = analytics;
  }
}
