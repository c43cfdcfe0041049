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
public final class OrderScreenVM_Factory {
  private final Provider<android.app.Application> applicationProvider;

  private final Provider<com.xm.webTrader.managers.OrdersRepository> repositoryProvider;

  public OrderScreenVM_Factory(Provider<android.app.Application> applicationProvider, Provider<com.xm.webTrader.managers.OrdersRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public OrderScreenVM get(java.lang.String id) {
    return newInstance(applicationProvider.get(), repositoryProvider.get(), id);
  }

  public static OrderScreenVM_Factory create(Provider<android.app.Application> applicationProvider, Provider<com.xm.webTrader.managers.OrdersRepository> repositoryProvider) {
    return new OrderScreenVM_Factory(applicationProvider, repositoryProvider);
  }

  public static OrderScreenVM newInstance(android.app.Application application, com.xm.webTrader.managers.OrdersRepository repository, java.lang.String id) {
    return new OrderScreenVM(application, repository, id);
  }
}
