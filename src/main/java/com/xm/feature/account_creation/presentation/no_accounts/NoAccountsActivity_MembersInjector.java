/*
 * Members injector for NoAccountsActivity whose injectMembers body is empty, so running it changes
 * none of the instance's fields.
 */
package com.xm.feature.account_creation.presentation.no_accounts;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NoAccountsActivity_MembersInjector implements MembersInjector<NoAccountsActivity> {
  @Override
  public void injectMembers(NoAccountsActivity instance) {
  }
}
