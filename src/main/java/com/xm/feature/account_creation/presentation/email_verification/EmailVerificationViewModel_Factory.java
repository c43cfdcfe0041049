/*
 * Builds EmailVerificationViewModel from a Store. get pulls a Store from its provider and passes
 * it to newInstance, which callers with a Store in hand can use directly.
 */
package com.xm.feature.account_creation.presentation.email_verification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailVerificationViewModel_Factory implements Factory<EmailVerificationViewModel> {
  private final Provider<com.xm.tka.Store> storeProvider;

  public EmailVerificationViewModel_Factory(Provider<com.xm.tka.Store> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public EmailVerificationViewModel get() {
    // There is no caching: every call creates a new view model and takes a fresh Store from the
    // provider.
    return newInstance(storeProvider.get());
  }

  public static EmailVerificationViewModel_Factory create(Provider<com.xm.tka.Store> storeProvider) {
    return new EmailVerificationViewModel_Factory(storeProvider);
  }

  public static EmailVerificationViewModel newInstance(com.xm.tka.Store store) {
    return new EmailVerificationViewModel(store);
  }
}
