/*
 * Injects the coordinator field of an EmailExistErrorFragment. Each injectMembers call fetches an
 * AccountCreationCoordinator from the held Provider and passes it to the static injectCoordinator,
 * which stores it in the field.
 */
package com.xm.feature.account_creation.presentation.email_exist_error;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EmailExistErrorFragment_MembersInjector implements MembersInjector<EmailExistErrorFragment> {
  private final Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> coordinatorProvider;

  public EmailExistErrorFragment_MembersInjector(Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<EmailExistErrorFragment> create(Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> coordinatorProvider) {
    return new EmailExistErrorFragment_MembersInjector(coordinatorProvider);
  }

  @Override
  public void injectMembers(EmailExistErrorFragment instance) {
    // One provider call per injection. Whether the same coordinator comes back each time depends
    // on how the provider is bound.
    injectCoordinator(instance, coordinatorProvider.get());
  }

  @InjectedFieldSignature("com.xm.feature.account_creation.presentation.email_exist_error.EmailExistErrorFragment.coordinator")
  public static void injectCoordinator(EmailExistErrorFragment instance, com.xm.feature.account_creation.presentation.AccountCreationCoordinator coordinator) {
    // Plain field assignment, so coordinator must remain non-private and accessible within this
    // package.
    instance.coordinator = coordinator;
  }
}
