/*
 * Wires the orders feature into the singleton component. It binds the repository contract to its
 * implementation and provides the API data source. It also provides two Retrofit services built
 * from the shared Retrofit: GetOrdersApi through withSerialization(), and OrdersGwApi from the
 * Retrofit as given.
 */
package com.xm.feature.orders

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.xm.feature.orders.data.GetOrdersApi
import com.xm.feature.orders.data.OrdersGwApi
import dagger.Provides
import retrofit2.Retrofit
import com.xm.data.withSerialization
import com.xm.contract.feature_orders.GetOrdersRepository
import com.xm.feature.orders.domain.GetOrdersRepositoryImpl
import dagger.Binds
import com.xm.feature.orders.domain.OrdersApiDataSource
import com.xm.feature.orders.domain.OrdersApiDataSourceImpl

/**
 * Installed in the singleton component: the app-wide orders repository and the gateway socket's
 * adapter (both singletons) read these bindings.
 */
@Module
@InstallIn(SingletonComponent::class)
interface OrdersModule {
    @Binds
    fun bindGetOrdersRepository(repository: GetOrdersRepositoryImpl): GetOrdersRepository

    companion object {
        @Provides
        @JvmName("provideOrdersApiDataSource")
        internal fun provideOrdersApiDataSource(dataSource: OrdersApiDataSourceImpl): OrdersApiDataSource = dataSource

        /** The orders are kotlinx-serialization entities ("login", @Contextual dates). */
        @Provides
        fun provideGetOrderApi(retrofit: Retrofit): GetOrdersApi = retrofit.withSerialization().create(GetOrdersApi::class.java)

        /**
         * Unscoped, so each injection calls retrofit.create again and gets a new service instance.
         * It uses the Retrofit's own converters, unlike provideGetOrderApi.
         */
        @Provides
        @JvmName("provideOrdersApi")
        internal fun provideOrdersApi(retrofit: Retrofit): OrdersGwApi = retrofit.create(OrdersGwApi::class.java)
    }
}
