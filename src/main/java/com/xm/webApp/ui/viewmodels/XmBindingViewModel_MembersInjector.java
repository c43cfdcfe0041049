/*
 * Dagger members injector for XmBindingViewModel; injectMembers does nothing, so no members of the
 * instance are assigned.
 */
package com.xm.webapp.ui.viewmodels;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class XmBindingViewModel_MembersInjector implements MembersInjector<XmBindingViewModel> {

  @Override
  public void injectMembers(XmBindingViewModel instance) {
  }

}
