package com.xm.app.accounthistory.ui.history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AccountHistoryScreen_MembersInjector implements MembersInjector<AccountHistoryScreen> {
  /**
   * Sets nothing: injecting an AccountHistoryScreen leaves its fields as they were.
   */
  @Override
  public void injectMembers(AccountHistoryScreen instance) {
  }
}
