/*
 * Dagger members injector for CloseByViewModel; injectMembers has an empty body and leaves the
 * given instance untouched.
 */
package com.xm.webapp.ui.viewmodels;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CloseByViewModel_MembersInjector implements MembersInjector<CloseByViewModel> {

  @Override
  public void injectMembers(CloseByViewModel instance) {
  }

}
