/*
 * Routes each order operation to one of two data sources, the gateway one or the web trader one,
 * choosing again on every call. Each public method only delegates to the source returned by
 * selectDataSource, passing its arguments through unchanged. The choice reads the current user
 * type through a Provider and two gateway flags, so a change in user mode or flags takes effect on
 * the next request without rebuilding this object. Both sources implement OrdersApiDataSource, so
 * callers get the same kind of Completable either way.
 */
package com.xm.feature.orders.domain


import javax.inject.Inject
import com.trading.model.UserType
import com.xm.feature.orders.domain.models.CloseByModel
import com.xm.feature.orders.domain.models.ClosePositionModel
import com.xm.feature.orders.domain.models.ModifyOrderModel
import com.xm.feature.orders.domain.models.PlaceOrderModel

import io.reactivex.rxjava3.core.Completable

import javax.inject.Provider

internal class OrdersApiDataSourceImpl @Inject constructor(
    private val gwDataSource: OrdersApiGwDataSource,
    private val wtDataSource: OrdersWebTraderDataSource,
    private val userType: Provider<UserType>,
    private val config: TradingGwConfig,
) : OrdersApiDataSource {
    override fun modifyPendingOrder(accountId: Long, model: ModifyOrderModel): Completable =
        selectDataSource().modifyPendingOrder(accountId, model)

    override fun placeMarketOrder(accountId: Long, model: PlaceOrderModel): Completable =
        selectDataSource().placeMarketOrder(accountId, model)

    override fun placePendingOrder(accountId: Long, model: PlaceOrderModel): Completable =
        selectDataSource().placePendingOrder(accountId, model)

    override fun closePosition(accountId: Long, model: ClosePositionModel): Completable =
        selectDataSource().closePosition(accountId, model)

    override fun closeBy(accountId: Long, model: CloseByModel): Completable =
        selectDataSource().closeBy(accountId, model)

    override fun closePartially(accountId: Long, model: ClosePositionModel): Completable =
        selectDataSource().closePartially(accountId, model)

    override fun modifyPosition(accountId: Long, model: ModifyOrderModel): Completable =
        selectDataSource().modifyPosition(accountId, model)

    private fun selectDataSource(): OrdersApiDataSource {
        // Any user type other than REAL_USER_MODE counts as demo here.
        val isDemoUser = userType.get() != UserType.REAL_USER_MODE
        val isRealUserWithGw =
            userType.get() == UserType.REAL_USER_MODE && config.isGwForRealUsers
        // A demo user goes to the gateway only when isGwFallbackEnabled is true, and a real user
        // only when isGwForRealUsers is true. For example, a real user with isGwForRealUsers false
        // and isGwFallbackEnabled true gets the web trader source, because the fallback flag
        // applies only to non-real users.
        val useGateway = (isDemoUser && config.isGwFallbackEnabled) || isRealUserWithGw
        return if (useGateway) {
            gwDataSource
        } else {
            wtDataSource
        }
    }
}
