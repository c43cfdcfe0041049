/*
 * Builds a GetOrdersRepositoryImpl for Dagger from a GetOrdersApi and a coroutine dispatcher.
 * create() stores the two providers. get() reads one value from each provider and passes both to
 * newInstance(), which calls the constructor directly. The factory caches nothing, so every get()
 * returns a new repository; any sharing has to come from the providers or from how the component
 * wraps this factory.
 */
package com.xm.feature.orders.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrdersRepositoryImpl_Factory implements Factory<GetOrdersRepositoryImpl> {
  private final Provider<com.xm.feature.orders.data.GetOrdersApi> getOrdersApiProvider;
  private final Provider<kotlinx.coroutines.CoroutineDispatcher> backgroundDispatcherProvider;

  public GetOrdersRepositoryImpl_Factory(Provider<com.xm.feature.orders.data.GetOrdersApi> getOrdersApiProvider, Provider<kotlinx.coroutines.CoroutineDispatcher> backgroundDispatcherProvider) {
    this.getOrdersApiProvider = getOrdersApiProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public GetOrdersRepositoryImpl get() {
    // Both providers are asked again on every call, so any scoping lives in them rather than here.
    return newInstance(getOrdersApiProvider.get(), backgroundDispatcherProvider.get());
  }

  public static GetOrdersRepositoryImpl_Factory create(Provider<com.xm.feature.orders.data.GetOrdersApi> getOrdersApiProvider, Provider<kotlinx.coroutines.CoroutineDispatcher> backgroundDispatcherProvider) {
    return new GetOrdersRepositoryImpl_Factory(getOrdersApiProvider, backgroundDispatcherProvider);
  }

  public static GetOrdersRepositoryImpl newInstance(com.xm.feature.orders.data.GetOrdersApi getOrdersApi, kotlinx.coroutines.CoroutineDispatcher backgroundDispatcher) {
    return new GetOrdersRepositoryImpl(getOrdersApi, backgroundDispatcher);
  }
}
