/*
 * Sets the injected accountCreationCoordinator field on an EmailResentFragment. A component builds
 * this class through create with a coordinator provider and then calls injectMembers.
 * injectMembers asks the provider for an instance at that moment and hands it to the static
 * setter. The setter can also be called directly with a value already in hand.
 */
package com.xm.feature.account_creation.presentation.email_resent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EmailResentFragment_MembersInjector implements MembersInjector<EmailResentFragment> {
  private final Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> accountCreationCoordinatorProvider;

  public EmailResentFragment_MembersInjector(Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> accountCreationCoordinatorProvider) {
    this.accountCreationCoordinatorProvider = accountCreationCoordinatorProvider;
  }

  public static MembersInjector<EmailResentFragment> create(Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> accountCreationCoordinatorProvider) {
    return new EmailResentFragment_MembersInjector(accountCreationCoordinatorProvider);
  }

  @Override
  public void injectMembers(EmailResentFragment instance) {
    // The provider is queried on each call, so whether two fragments share one coordinator depends
    // on that provider's scope.
    injectAccountCreationCoordinator(instance, accountCreationCoordinatorProvider.get());
  }

  @InjectedFieldSignature("com.xm.feature.account_creation.presentation.email_resent.EmailResentFragment.accountCreationCoordinator")
  public static void injectAccountCreationCoordinator(EmailResentFragment instance, com.xm.feature.account_creation.presentation.AccountCreationCoordinator accountCreationCoordinator) {
    instance.accountCreationCoordinator = accountCreationCoordinator;
  }
}
