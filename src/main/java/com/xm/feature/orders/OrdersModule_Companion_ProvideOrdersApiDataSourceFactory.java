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
public final class OrdersModule_Companion_ProvideOrdersApiDataSourceFactory implements Factory<com.xm.feature.orders.domain.OrdersApiDataSource> {
  private final javax.inject.Provider<com.xm.feature.orders.domain.OrdersApiDataSourceImpl> dataSourceProvider;

  public OrdersModule_Companion_ProvideOrdersApiDataSourceFactory(javax.inject.Provider<com.xm.feature.orders.domain.OrdersApiDataSourceImpl> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public com.xm.feature.orders.domain.OrdersApiDataSource get() {
    return provideOrdersApiDataSource(dataSourceProvider.get());
  }

  public static OrdersModule_Companion_ProvideOrdersApiDataSourceFactory create(javax.inject.Provider<com.xm.feature.orders.domain.OrdersApiDataSourceImpl> dataSourceProvider) {
    return new OrdersModule_Companion_ProvideOrdersApiDataSourceFactory(dataSourceProvider);
  }

  public static com.xm.feature.orders.domain.OrdersApiDataSource provideOrdersApiDataSource(com.xm.feature.orders.domain.OrdersApiDataSourceImpl dataSource) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.orders.OrdersModule.Companion.provideOrdersApiDataSource(dataSource));
  }
}
