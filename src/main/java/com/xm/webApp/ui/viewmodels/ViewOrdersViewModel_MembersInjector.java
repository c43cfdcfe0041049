/*
 * Dagger members injector for ViewOrdersViewModel whose injectMembers body is empty, leaving the
 * passed view model unchanged.
 */
package com.xm.webapp.ui.viewmodels;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ViewOrdersViewModel_MembersInjector implements MembersInjector<ViewOrdersViewModel> {

  @Override
  public void injectMembers(ViewOrdersViewModel instance) {
  }

}
