package com.trading.core.rx

import com.xm.app.accounthistory.ui.transactiondetails.ClientSupportCallback

import io.reactivex.rxjava3.functions.Function

import java.util.Optional

/**
 *		Converts values to Java Optionals so that downstream can just filter their values (instead of nulls).
 *		This is necessary because RxJava does not allow nulls (and thus we cannot simply use {@code map} and {@code filter} separately).
 */
internal class MapNotNullCallbackFunction<T : Any, out R : Any>(private val mapper: ClientSupportCallback<T, R>) : Function<T, Optional<R>> {
    /**
     * Same rule as MapNotNullFunction: a null from the callback becomes an empty Optional, so only
     * present values get through.
     */
    override fun apply(it: T): Optional<R> = Optional.ofNullable(mapper.invoke(it))
}
