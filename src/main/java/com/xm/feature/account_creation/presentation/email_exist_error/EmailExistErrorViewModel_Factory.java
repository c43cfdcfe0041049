/*
 * Builds EmailExistErrorViewModel instances. get() takes a com.xm.tka.Store from the held provider
 * and passes it to newInstance, which calls the constructor.
 */
package com.xm.feature.account_creation.presentation.email_exist_error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailExistErrorViewModel_Factory implements Factory<EmailExistErrorViewModel> {
  private final Provider<com.xm.tka.Store> storeProvider;

  public EmailExistErrorViewModel_Factory(Provider<com.xm.tka.Store> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public EmailExistErrorViewModel get() {
    // A new view model on every call, built around whatever store the provider currently returns.
    return newInstance(storeProvider.get());
  }

  public static EmailExistErrorViewModel_Factory create(Provider<com.xm.tka.Store> storeProvider) {
    return new EmailExistErrorViewModel_Factory(storeProvider);
  }

  /**
   * Static, so code that already has a store can build the view model without a provider.
   */
  public static EmailExistErrorViewModel newInstance(com.xm.tka.Store store) {
    return new EmailExistErrorViewModel(store);
  }
}
