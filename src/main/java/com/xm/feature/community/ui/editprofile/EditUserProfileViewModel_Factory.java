package com.xm.feature.community.ui.editprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered as a Factory of EditUserProfileViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditUserProfileViewModel_Factory implements Factory<EditUserProfileViewModel> {
  @Override
  public final EditUserProfileViewModel get() {
    throw null;
  }
}
