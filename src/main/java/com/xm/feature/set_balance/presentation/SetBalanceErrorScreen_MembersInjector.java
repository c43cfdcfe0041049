package com.xm.feature.set_balance.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SetBalanceErrorScreen_MembersInjector implements MembersInjector<SetBalanceErrorScreen> {
  private final Provider<com.xm.tka.Store> storeProvider;
  private final Provider<com.xm.feature.set_balance.presentation.SetBalanceCoordinator> coordinatorProvider;

  public SetBalanceErrorScreen_MembersInjector(Provider<com.xm.tka.Store> storeProvider, Provider<com.xm.feature.set_balance.presentation.SetBalanceCoordinator> coordinatorProvider) {
    this.storeProvider = storeProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<SetBalanceErrorScreen> create(Provider<com.xm.tka.Store> storeProvider, Provider<com.xm.feature.set_balance.presentation.SetBalanceCoordinator> coordinatorProvider) {
    return new SetBalanceErrorScreen_MembersInjector(storeProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(SetBalanceErrorScreen instance) {
    injectStore(instance, storeProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
  }

  @InjectedFieldSignature("com.xm.feature.set_balance.presentation.SetBalanceErrorScreen.store")
  public static void injectStore(SetBalanceErrorScreen instance, com.xm.tka.Store store) {
    instance.store = store;
  }

  @InjectedFieldSignature("com.xm.feature.set_balance.presentation.SetBalanceErrorScreen.coordinator")
  public static void injectCoordinator(SetBalanceErrorScreen instance, com.xm.feature.set_balance.presentation.SetBalanceCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
