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
public final class FormSelectOptionScreenVM_Factory {
  private final Provider<android.app.Application> applicationProvider;

  public FormSelectOptionScreenVM_Factory(Provider<android.app.Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public FormSelectOptionScreenVM get(com.xm.webapp.activities.SelectOptionsArgs selectOptionsArgs) {
    return newInstance(applicationProvider.get(), selectOptionsArgs);
  }

  public static FormSelectOptionScreenVM_Factory create(Provider<android.app.Application> applicationProvider) {
    return new FormSelectOptionScreenVM_Factory(applicationProvider);
  }

  public static FormSelectOptionScreenVM newInstance(android.app.Application application, com.xm.webapp.activities.SelectOptionsArgs selectOptionsArgs) {
    return new FormSelectOptionScreenVM(application, selectOptionsArgs);
  }
}
