/*
 * Implements Dagger's MembersInjector for AccountCreationActivity. injectMembers sets nothing and
 * the injector holds no providers, so calling it leaves the instance unchanged.
 */
package com.xm.feature.account_creation.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AccountCreationActivity_MembersInjector implements MembersInjector<AccountCreationActivity> {
  @Override
  public void injectMembers(AccountCreationActivity instance) {
  }
}
