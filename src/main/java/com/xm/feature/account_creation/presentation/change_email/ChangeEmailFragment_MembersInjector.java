/*
 * Sets ChangeEmailFragment's coordinator field from an AccountCreationCoordinator provider.
 * injectMembers resolves the provider on each call and passes the result to injectCoordinator.
 * injectCoordinator assigns the field directly, so the field must stay accessible from this
 * package.
 */
package com.xm.feature.account_creation.presentation.change_email;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChangeEmailFragment_MembersInjector implements MembersInjector<ChangeEmailFragment> {
  private final Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> coordinatorProvider;

  public ChangeEmailFragment_MembersInjector(Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<ChangeEmailFragment> create(Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> coordinatorProvider) {
    return new ChangeEmailFragment_MembersInjector(coordinatorProvider);
  }

  @Override
  public void injectMembers(ChangeEmailFragment instance) {
    injectCoordinator(instance, coordinatorProvider.get());
  }

  /**
   * The annotation records the target field's fully qualified name. If the coordinator field in
   * ChangeEmailFragment is renamed or moved, this string and the assignment below must change with
   * it.
   */
  @InjectedFieldSignature("com.xm.feature.account_creation.presentation.change_email.ChangeEmailFragment.coordinator")
  public static void injectCoordinator(ChangeEmailFragment instance, com.xm.feature.account_creation.presentation.AccountCreationCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
