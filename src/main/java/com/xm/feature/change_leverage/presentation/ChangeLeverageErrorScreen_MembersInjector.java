/*
 * Fills the coordinator field of a ChangeLeverageErrorScreen. injectMembers fetches one
 * ChangeLeverageCoordinator from the provider and hands it to the static injectCoordinator, which
 * writes the field directly.
 */
package com.xm.feature.change_leverage.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChangeLeverageErrorScreen_MembersInjector implements MembersInjector<ChangeLeverageErrorScreen> {
  private final Provider<com.xm.feature.change_leverage.presentation.ChangeLeverageCoordinator> coordinatorProvider;

  public ChangeLeverageErrorScreen_MembersInjector(Provider<com.xm.feature.change_leverage.presentation.ChangeLeverageCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<ChangeLeverageErrorScreen> create(Provider<com.xm.feature.change_leverage.presentation.ChangeLeverageCoordinator> coordinatorProvider) {
    return new ChangeLeverageErrorScreen_MembersInjector(coordinatorProvider);
  }

  @Override
  public void injectMembers(ChangeLeverageErrorScreen instance) {
    // Each call asks the provider again, so injecting the same screen twice overwrites coordinator
    // with whatever the provider returns at that moment.
    injectCoordinator(instance, coordinatorProvider.get());
  }

  @InjectedFieldSignature("com.xm.feature.change_leverage.presentation.ChangeLeverageErrorScreen.coordinator")
  public static void injectCoordinator(ChangeLeverageErrorScreen instance, com.xm.feature.change_leverage.presentation.ChangeLeverageCoordinator coordinator) {
    // Because this class assigns the field directly, coordinator cannot be private in
    // ChangeLeverageErrorScreen.
    instance.coordinator = coordinator;
  }
}
