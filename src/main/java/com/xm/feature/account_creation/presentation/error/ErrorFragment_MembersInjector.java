/*
 * Sets the injected coordinator field on an ErrorFragment. create wraps a coordinator provider;
 * injectMembers asks it for an instance on each call and passes that to the static setter, which
 * also accepts a ready value.
 */
package com.xm.feature.account_creation.presentation.error;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ErrorFragment_MembersInjector implements MembersInjector<ErrorFragment> {
  private final Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> coordinatorProvider;

  public ErrorFragment_MembersInjector(Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<ErrorFragment> create(Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> coordinatorProvider) {
    return new ErrorFragment_MembersInjector(coordinatorProvider);
  }

  @Override
  public void injectMembers(ErrorFragment instance) {
    // Calling injectMembers twice replaces the field with whatever the provider returns the second
    // time.
    injectCoordinator(instance, coordinatorProvider.get());
  }

  @InjectedFieldSignature("com.xm.feature.account_creation.presentation.error.ErrorFragment.coordinator")
  public static void injectCoordinator(ErrorFragment instance, com.xm.feature.account_creation.presentation.AccountCreationCoordinator coordinator) {
    // Writes the field directly, so that field must stay non-private in ErrorFragment.
    instance.coordinator = coordinator;
  }
}
