/*
 * Fills the authenticationCoordinator field of an MfaFlowChooserScreen. injectMembers fetches a
 * coordinator from the provider and passes it to the static injectCoordinator, which does the
 * assignment. create only wraps the provider in a new injector.
 */
package com.xm.feature.authentication.presentation.mfa.chooser;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MfaFlowChooserScreen_MembersInjector implements MembersInjector<MfaFlowChooserScreen> {
  private final Provider<com.xm.feature.authentication.presentation.AuthenticationCoordinator> coordinatorProvider;

  public MfaFlowChooserScreen_MembersInjector(Provider<com.xm.feature.authentication.presentation.AuthenticationCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<MfaFlowChooserScreen> create(Provider<com.xm.feature.authentication.presentation.AuthenticationCoordinator> coordinatorProvider) {
    return new MfaFlowChooserScreen_MembersInjector(coordinatorProvider);
  }

  @Override
  public void injectMembers(MfaFlowChooserScreen instance) {
    // The coordinator is fetched fresh for each injection, so whether screens share one instance
    // depends on the provider's scope.
    injectCoordinator(instance, coordinatorProvider.get());
  }

  /**
   * The annotation records the exact target field. Because the assignment writes to that field
   * directly, the field must stay non-private and reachable from this package.
   */
  @InjectedFieldSignature("com.xm.feature.authentication.presentation.mfa.chooser.MfaFlowChooserScreen.authenticationCoordinator")
  public static void injectCoordinator(MfaFlowChooserScreen instance, com.xm.feature.authentication.presentation.AuthenticationCoordinator coordinator) {
    instance.authenticationCoordinator = coordinator;
  }
}
