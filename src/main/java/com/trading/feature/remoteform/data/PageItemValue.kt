/*
 * Page item that exposes its current value as a stream.
 */
package com.trading.feature.remoteform.data

import io.reactivex.rxjava3.core.Observable

interface PageItemValue<T> : PageItem {
    val value: Observable<*>
}
