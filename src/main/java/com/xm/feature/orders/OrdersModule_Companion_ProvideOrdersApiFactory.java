package com.xm.feature.orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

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
public final class OrdersModule_Companion_ProvideOrdersApiFactory implements Factory<com.xm.feature.orders.data.OrdersGwApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public OrdersModule_Companion_ProvideOrdersApiFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.xm.feature.orders.data.OrdersGwApi get() {
    return provideOrdersApi(retrofitProvider.get());
  }

  public static OrdersModule_Companion_ProvideOrdersApiFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new OrdersModule_Companion_ProvideOrdersApiFactory(retrofitProvider);
  }

  public static com.xm.feature.orders.data.OrdersGwApi provideOrdersApi(retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.orders.OrdersModule.Companion.provideOrdersApi(retrofit));
  }
}
