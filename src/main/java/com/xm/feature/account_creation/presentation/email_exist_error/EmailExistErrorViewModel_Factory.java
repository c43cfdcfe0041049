package com.xm.feature.account_creation.presentation.email_exist_error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailExistErrorViewModel_Factory implements Factory<EmailExistErrorViewModel> {
  @Override
  public final EmailExistErrorViewModel get() {
    throw null;
  }
}
