/*
 * Members injector that sets PartnerCodeErrorFragment's coordinator field from a provider of
 * AccountCreationCoordinator. create wraps the provider. injectMembers draws one coordinator and
 * writes it through the static injectCoordinator method.
 */
package com.xm.feature.account_creation.presentation.partner_code_error;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PartnerCodeErrorFragment_MembersInjector implements MembersInjector<PartnerCodeErrorFragment> {
  private final Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> coordinatorProvider;

  public PartnerCodeErrorFragment_MembersInjector(Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<PartnerCodeErrorFragment> create(Provider<com.xm.feature.account_creation.presentation.AccountCreationCoordinator> coordinatorProvider) {
    return new PartnerCodeErrorFragment_MembersInjector(coordinatorProvider);
  }

  @Override
  public void injectMembers(PartnerCodeErrorFragment instance) {
    // A fresh get runs on each injection, so injecting twice may put a different coordinator in
    // the field unless the provider is scoped.
    injectCoordinator(instance, coordinatorProvider.get());
  }

  @InjectedFieldSignature("com.xm.feature.account_creation.presentation.partner_code_error.PartnerCodeErrorFragment.coordinator")
  public static void injectCoordinator(PartnerCodeErrorFragment instance, com.xm.feature.account_creation.presentation.AccountCreationCoordinator coordinator) {
    // This is a plain field write, so coordinator must be visible to this package and cannot be
    // private.
    instance.coordinator = coordinator;
  }
}
