package com.xm.webapp.ui.viewmodels;

import com.xm.webapp.dialogs.BottomSheetData;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class XmBottomSheetVM_Factory_Impl implements XmBottomSheetVM.Factory {
  @Override
  public final XmBottomSheetVM create(BottomSheetData bottomSheetData) {
    throw null;
  }
}
