/*
 * Dagger's members injector for SetBalanceErrorScreen: it holds a provider for
 * SetBalanceCoordinator and, on injectMembers, writes one value from it into the screen's
 * coordinator field.
 */
package com.xm.feature.set_balance.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SetBalanceErrorScreen_MembersInjector implements MembersInjector<SetBalanceErrorScreen> {
  private final Provider<com.xm.feature.set_balance.presentation.SetBalanceCoordinator> coordinatorProvider;

  public SetBalanceErrorScreen_MembersInjector(Provider<com.xm.feature.set_balance.presentation.SetBalanceCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<SetBalanceErrorScreen> create(Provider<com.xm.feature.set_balance.presentation.SetBalanceCoordinator> coordinatorProvider) {
    return new SetBalanceErrorScreen_MembersInjector(coordinatorProvider);
  }

  @Override
  public void injectMembers(SetBalanceErrorScreen instance) {
    // Asks the provider on every call, so whether each screen gets a new coordinator or a shared
    // one depends on that binding's scope.
    injectCoordinator(instance, coordinatorProvider.get());
  }

  @InjectedFieldSignature("com.xm.feature.set_balance.presentation.SetBalanceErrorScreen.coordinator")
  public static void injectCoordinator(SetBalanceErrorScreen instance, com.xm.feature.set_balance.presentation.SetBalanceCoordinator coordinator) {
    // Assigns the field directly, so coordinator must stay non-private and visible within this
    // package.
    instance.coordinator = coordinator;
  }
}
