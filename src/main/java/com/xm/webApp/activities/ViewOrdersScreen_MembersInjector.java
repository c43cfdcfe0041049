package com.xm.webapp.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Generated members injector whose injectMembers is empty, so it sets no fields on
 * ViewOrdersScreen.
 */
@QualifierMetadata
@DaggerGenerated
public final class ViewOrdersScreen_MembersInjector implements MembersInjector<ViewOrdersScreen> {
  @Override
  public void injectMembers(ViewOrdersScreen instance) {
  }
}
