/*
 * Supplies PrefilledAccountsRepositoryImpl objects to Dagger. The repository's constructor takes
 * no arguments, so the factory holds no providers, and one shared factory serves every create
 * call; InstanceHolder builds that factory lazily the first time create runs.
 */
package com.xm.feature.prefilled_accounts.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrefilledAccountsRepositoryImpl_Factory implements Factory<PrefilledAccountsRepositoryImpl> {
  @Override
  public PrefilledAccountsRepositoryImpl get() {
    // Delegates to newInstance, so every get call returns a new repository.
    return newInstance();
  }

  public static PrefilledAccountsRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrefilledAccountsRepositoryImpl newInstance() {
    return new PrefilledAccountsRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final PrefilledAccountsRepositoryImpl_Factory INSTANCE = new PrefilledAccountsRepositoryImpl_Factory();
  }
}
