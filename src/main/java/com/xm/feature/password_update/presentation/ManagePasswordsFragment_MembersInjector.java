/*
 * Dagger members injector for ManagePasswordsFragment whose injectMembers body is empty, so
 * calling it leaves the instance unchanged.
 */
package com.xm.feature.password_update.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ManagePasswordsFragment_MembersInjector implements MembersInjector<ManagePasswordsFragment> {
  @Override
  public void injectMembers(ManagePasswordsFragment instance) {
  }
}
