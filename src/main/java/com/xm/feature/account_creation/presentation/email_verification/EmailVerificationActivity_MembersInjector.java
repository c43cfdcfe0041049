/*
 * Sets the injected coordinator field on an EmailVerificationActivity. create wraps a coordinator
 * provider, and injectMembers takes one instance from it per call and passes it to the static
 * setter, which can also be used with a value in hand.
 */
package com.xm.feature.account_creation.presentation.email_verification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EmailVerificationActivity_MembersInjector implements MembersInjector<EmailVerificationActivity> {
  private final Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> coordinatorProvider;

  public EmailVerificationActivity_MembersInjector(Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<EmailVerificationActivity> create(Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> coordinatorProvider) {
    return new EmailVerificationActivity_MembersInjector(coordinatorProvider);
  }

  @Override
  public void injectMembers(EmailVerificationActivity instance) {
    // A fresh get per injection means the coordinator's sharing across activities follows the
    // provider's scope, not this class.
    injectCoordinator(instance, coordinatorProvider.get());
  }

  @InjectedFieldSignature("com.xm.feature.account_creation.presentation.email_verification.EmailVerificationActivity.coordinator")
  public static void injectCoordinator(EmailVerificationActivity instance, com.xm.feature.account_creation.presentation.AccountCreationCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
