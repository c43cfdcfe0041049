package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class XmBottomSheetVM_Factory {
  private final Provider<android.app.Application> applicationProvider;

  public XmBottomSheetVM_Factory(Provider<android.app.Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public XmBottomSheetVM get(com.xm.webapp.dialogs.BottomSheetData data) {
    return newInstance(applicationProvider.get(), data);
  }

  public static XmBottomSheetVM_Factory create(Provider<android.app.Application> applicationProvider) {
    return new XmBottomSheetVM_Factory(applicationProvider);
  }

  public static XmBottomSheetVM newInstance(android.app.Application application, com.xm.webapp.dialogs.BottomSheetData data) {
    return new XmBottomSheetVM(application, data);
  }
}
