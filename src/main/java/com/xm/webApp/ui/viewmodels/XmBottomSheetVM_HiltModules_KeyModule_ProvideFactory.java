package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class XmBottomSheetVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  private XmBottomSheetVM_HiltModules_KeyModule_ProvideFactory() {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  // Always returns the same instance held by InstanceHolder.
  public static XmBottomSheetVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  // The instance is built on first access to this class, which class initialization makes
  // thread-safe.
  public static final class InstanceHolder {
    private static final XmBottomSheetVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new XmBottomSheetVM_HiltModules_KeyModule_ProvideFactory();
  }
}
