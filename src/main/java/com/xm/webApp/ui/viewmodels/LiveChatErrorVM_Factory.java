/*
 * Dagger factory that makes a LiveChatErrorVM through its no-argument constructor.
 */
package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A Dagger class for generating the creation of a LiveChatErrorVM.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveChatErrorVM_Factory implements Factory<LiveChatErrorVM> {
  // Builds a new view model on every call; nothing is cached or shared between calls.
  @Override
  public LiveChatErrorVM get() {
    return new LiveChatErrorVM();
  }

  public static final class InstanceHolder {
  }
}
