/*
 * Dagger members injector for OrderLossProfitViewModel whose injectMembers is empty, so calling it
 * assigns nothing on the view model.
 */
package com.xm.webapp.ui.viewmodels;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OrderLossProfitViewModel_MembersInjector implements
    MembersInjector<OrderLossProfitViewModel> {

  @Override
  public void injectMembers(OrderLossProfitViewModel instance) {
  }

}
