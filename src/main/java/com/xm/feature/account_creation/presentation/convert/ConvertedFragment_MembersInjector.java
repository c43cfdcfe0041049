/*
 * Sets the coordinator field of a ConvertedFragment. injectMembers pulls an
 * AccountCreationCoordinator from the held Provider on every call and hands it to the static
 * injectCoordinator, which assigns it.
 */
package com.xm.feature.account_creation.presentation.convert;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConvertedFragment_MembersInjector implements MembersInjector<ConvertedFragment> {
  private final Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> coordinatorProvider;

  public ConvertedFragment_MembersInjector(Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<ConvertedFragment> create(Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> coordinatorProvider) {
    return new ConvertedFragment_MembersInjector(coordinatorProvider);
  }

  @Override
  public void injectMembers(ConvertedFragment instance) {
    // The provider is asked once per injection. Whether the coordinator is shared or new is
    // decided by the provider's binding.
    injectCoordinator(instance, coordinatorProvider.get());
  }

  @InjectedFieldSignature("com.xm.feature.account_creation.presentation.convert.ConvertedFragment.coordinator")
  public static void injectCoordinator(ConvertedFragment instance, com.xm.feature.account_creation.presentation.AccountCreationCoordinator coordinator) {
    // A direct field write, so coordinator has to stay non-private and visible from this package.
    instance.coordinator = coordinator;
  }
}
