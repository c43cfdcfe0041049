/*
 * Dagger members injector for AccountInfoScreen; injectMembers sets nothing on the given instance.
 */
package com.xm.webapp.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AccountInfoScreen_MembersInjector implements MembersInjector<AccountInfoScreen> {
  @Override
  public void injectMembers(AccountInfoScreen instance) {
  }
}
