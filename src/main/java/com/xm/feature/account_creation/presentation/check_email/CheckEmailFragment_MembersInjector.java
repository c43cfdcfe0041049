/*
 * Fills the coordinator field of a CheckEmailFragment with an AccountCreationCoordinator.
 * injectMembers asks the held Provider for a value on each call and passes it to the static
 * injectCoordinator, which assigns it.
 */
package com.xm.feature.account_creation.presentation.check_email;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CheckEmailFragment_MembersInjector implements MembersInjector<CheckEmailFragment> {
  private final Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> coordinatorProvider;

  public CheckEmailFragment_MembersInjector(Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<CheckEmailFragment> create(Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> coordinatorProvider) {
    return new CheckEmailFragment_MembersInjector(coordinatorProvider);
  }

  @Override
  public void injectMembers(CheckEmailFragment instance) {
    // The provider is queried once per injection. Whether it hands back a shared coordinator or a
    // new one depends on the provider's binding.
    injectCoordinator(instance, coordinatorProvider.get());
  }

  @InjectedFieldSignature("com.xm.feature.account_creation.presentation.check_email.CheckEmailFragment.coordinator")
  public static void injectCoordinator(CheckEmailFragment instance, com.xm.feature.account_creation.presentation.AccountCreationCoordinator coordinator) {
    // The assignment is a plain field write, so coordinator must stay non-private and reachable
    // from this package.
    instance.coordinator = coordinator;
  }
}
