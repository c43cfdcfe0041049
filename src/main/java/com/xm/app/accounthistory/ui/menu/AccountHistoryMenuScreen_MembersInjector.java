/*
 * Members injector for AccountHistoryMenuScreen; injectMembers writes nothing, so calling it
 * leaves any instance unchanged.
 */
package com.xm.app.accounthistory.ui.menu;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AccountHistoryMenuScreen_MembersInjector implements MembersInjector<AccountHistoryMenuScreen> {
  @Override
  public void injectMembers(AccountHistoryMenuScreen instance) {
  }
}
