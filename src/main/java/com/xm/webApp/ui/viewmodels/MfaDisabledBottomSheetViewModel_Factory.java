package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfaDisabledBottomSheetViewModel_Factory implements Factory<MfaDisabledBottomSheetViewModel> {
  @Override
  public final MfaDisabledBottomSheetViewModel get() {
    throw null;
  }
}
