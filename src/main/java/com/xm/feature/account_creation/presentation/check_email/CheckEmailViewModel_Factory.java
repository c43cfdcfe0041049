package com.xm.feature.account_creation.presentation.check_email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckEmailViewModel_Factory implements Factory<CheckEmailViewModel> {
  @Override
  public final CheckEmailViewModel get() {
    throw null;
  }
}
