package com.xm.feature.client_support.ui.email_form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientSupportEmailFormViewModel_Factory implements Factory<ClientSupportEmailFormViewModel> {
  @Override
  public ClientSupportEmailFormViewModel get() {
    throw null;
  }
}
