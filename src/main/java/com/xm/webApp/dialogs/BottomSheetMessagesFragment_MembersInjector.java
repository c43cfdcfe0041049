/*
 * Fills the single injected field of BottomSheetMessagesFragment, its SchedulerProvider, from a
 * Provider that the injector holds.
 */
package com.xm.webapp.dialogs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BottomSheetMessagesFragment_MembersInjector implements MembersInjector<BottomSheetMessagesFragment> {
  /**
   * Queried on every injectMembers call, so the fragment receives whatever instance the provider
   * returns at that moment.
   */
  private final Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider;

  public BottomSheetMessagesFragment_MembersInjector(Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static MembersInjector<BottomSheetMessagesFragment> create(Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider) {
    return new BottomSheetMessagesFragment_MembersInjector(schedulerProviderProvider);
  }

  @Override
  public void injectMembers(BottomSheetMessagesFragment instance) {
    injectSchedulerProvider(instance, schedulerProviderProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. It overwrites any value already
   * held in schedulerProvider.
   */
  @InjectedFieldSignature("com.xm.webapp.dialogs.BottomSheetMessagesFragment.schedulerProvider")
  public static void injectSchedulerProvider(BottomSheetMessagesFragment instance, com.trading.core.provider.SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
