/*
 * Loads one order by id from OrdersRepository into data-binding observables for an order screen,
 * and passes a confirm or reject choice back through events. An empty id leaves the observables at
 * their defaults. Otherwise init fills them once, and onDataLoaded can refill them later.
 */
package com.xm.webapp.ui.viewmodels

import android.app.Application
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.trading.core.streams.Event
import com.xm.contract.feature_orders.helpers.OrderHelper
import com.xm.webTrader.managers.OrdersRepository
import com.xm.webTrader.models.external.order.OrderModel
import com.xm.webapp.R
import com.xm.webtraderutils.helpers.TextUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import timber.log.Timber

@HiltViewModel(assistedFactory = OrderScreenVM.Factory::class)
open class OrderScreenVM @AssistedInject constructor(
    application: Application,
    private val repository: OrdersRepository,
    @Assisted id: String,
) : AndroidViewModel(application) {

    val isIdEmpty = TextUtils.isEmpty(id)
    val events: Events = Events()
    val title = ObservableField<String>()
    val statusText = ObservableField<String>()
    val isEditable = ObservableBoolean()
    val detailsVisibility = ObservableInt(GONE)
    /**
     * Starts VISIBLE, so it stays visible when no order is loaded, unlike detailsVisibility.
     */
    val modifyVisibility = ObservableInt(VISIBLE)
    var isOpenOrder = false

    init {
        if (isIdEmpty) {
            Timber.Forest.d("New order viewmodel created")
        } else {
            onDataLoaded(id)
        }
    }

    /**
     * Reads the order with this id from the repository (again when the orders list changes) and
     * sets the title, status, editability and visibilities from it.
     */
    fun onDataLoaded(id: String?) {
        if (id != null) {
            // Open orders are looked up first, so an id present in both maps resolves to the open
            // order.
            val order = repository.openOrders[id] ?: repository.pendingOrders[id]
            if (order == null) {
                // On a miss the observables keep their previous values.
                Timber.Forest.w("Order with id %s not found", id)
            } else {
                val isOpenOrder = order is OrderModel.OpenOrder
                title.set(
                    when (isOpenOrder) {
                        true -> order.symbolName
                        false -> getApplication<Application>().getString(R.string.common_magic)
                    },
                )
                statusText.set(
                    when {
                        OrderHelper.isBuyCommand(order.orderType) -> getApplication<Application>().getString(R.string.common_buy)
                        else -> getApplication<Application>().getString(R.string.common_sell)
                    },
                )
                // Editability follows the same buy check as statusText, so only buy orders are
                // editable.
                isEditable.set(OrderHelper.isBuyCommand(order.orderType))
                detailsVisibility.set(if (isOpenOrder) VISIBLE else GONE)
                modifyVisibility.set(if (isOpenOrder) VISIBLE else GONE)
                // The local val shadows this property, so the explicit this is needed to store the
                // value.
                this.isOpenOrder = isOpenOrder
            }
        }
    }

    fun emitConfirmed() {
        // Setting LiveData.value must run on the main thread. The Event wraps true for confirmed
        // and false for rejected.
        events.liveEvent.value = Event(true)
    }

    fun emitRejected() {
        events.liveEvent.value = Event(false)
    }

    inner class Events {
        val liveEvent = MutableLiveData<Event<Boolean>>()
    }

    @AssistedFactory
    interface Factory {
        fun create(id: String): OrderScreenVM
    }
}
