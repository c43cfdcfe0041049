package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddSymbolBottomSheetVM_Factory implements Factory<AddSymbolBottomSheetVM> {
  @Override
  public final AddSymbolBottomSheetVM get() {
    throw null;
  }
}
