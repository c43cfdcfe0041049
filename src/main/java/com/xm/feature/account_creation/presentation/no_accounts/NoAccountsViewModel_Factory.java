/*
 * Factory that builds NoAccountsViewModel from a provider of AccountCreationFormFetcher. create
 * only wraps the provider. get draws a fetcher from it and passes that fetcher to newInstance,
 * which calls the view model constructor directly.
 */
package com.xm.feature.account_creation.presentation.no_accounts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoAccountsViewModel_Factory implements Factory<NoAccountsViewModel> {
  private final Provider<com.xm.feature.account_creation.AccountCreationFormFetcher> formFetcherProvider;

  public NoAccountsViewModel_Factory(Provider<com.xm.feature.account_creation.AccountCreationFormFetcher> formFetcherProvider) {
    this.formFetcherProvider = formFetcherProvider;
  }

  @Override
  public NoAccountsViewModel get() {
    // The provider is asked again on every call, so whether view models share one fetcher depends
    // on how that provider is scoped.
    return newInstance(formFetcherProvider.get());
  }

  public static NoAccountsViewModel_Factory create(Provider<com.xm.feature.account_creation.AccountCreationFormFetcher> formFetcherProvider) {
    return new NoAccountsViewModel_Factory(formFetcherProvider);
  }

  public static NoAccountsViewModel newInstance(com.xm.feature.account_creation.AccountCreationFormFetcher formFetcher) {
    return new NoAccountsViewModel(formFetcher);
  }
}
