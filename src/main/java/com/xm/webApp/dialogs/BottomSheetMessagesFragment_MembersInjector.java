package com.xm.webapp.dialogs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for BottomSheetMessagesFragment. The fragment's base class injects through the
 * entry point instead.
 */
@QualifierMetadata
@DaggerGenerated
public final class BottomSheetMessagesFragment_MembersInjector implements MembersInjector<BottomSheetMessagesFragment> {

  @Override
  public void injectMembers(BottomSheetMessagesFragment instance) {
  }
}
