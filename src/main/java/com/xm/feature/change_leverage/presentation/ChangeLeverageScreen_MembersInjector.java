/*
 * Sets the coordinator field of ChangeLeverageScreen. injectMembers takes one
 * ChangeLeverageCoordinator from the provider and passes it to the static injectCoordinator, which
 * assigns the field.
 */
package com.xm.feature.change_leverage.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChangeLeverageScreen_MembersInjector implements MembersInjector<ChangeLeverageScreen> {
  private final Provider<com.xm.feature.change_leverage.presentation.ChangeLeverageCoordinator> coordinatorProvider;

  public ChangeLeverageScreen_MembersInjector(Provider<com.xm.feature.change_leverage.presentation.ChangeLeverageCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<ChangeLeverageScreen> create(Provider<com.xm.feature.change_leverage.presentation.ChangeLeverageCoordinator> coordinatorProvider) {
    return new ChangeLeverageScreen_MembersInjector(coordinatorProvider);
  }

  @Override
  public void injectMembers(ChangeLeverageScreen instance) {
    // Calling this again queries the provider again and replaces the earlier coordinator.
    injectCoordinator(instance, coordinatorProvider.get());
  }

  @InjectedFieldSignature("com.xm.feature.change_leverage.presentation.ChangeLeverageScreen.coordinator")
  public static void injectCoordinator(ChangeLeverageScreen instance, com.xm.feature.change_leverage.presentation.ChangeLeverageCoordinator coordinator) {
    // The assignment requires coordinator to be visible from this package, so the field cannot be
    // made private.
    instance.coordinator = coordinator;
  }
}
