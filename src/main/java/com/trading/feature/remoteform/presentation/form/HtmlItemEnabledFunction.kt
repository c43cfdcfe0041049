/*
 * An RxJava mapping that keeps an enabled flag true only while the HTML item's value is non-empty;
 * true with an empty value gives false.
 */
package com.trading.feature.remoteform.presentation.form

import com.trading.feature.remoteform.data.HTMLFormItem
import io.reactivex.rxjava3.functions.Function

internal class HtmlItemEnabledFunction(
    private val item: HTMLFormItem,
) : Function<Boolean, Boolean> {
    override fun apply(enabled: Boolean) = enabled && item.value.getValue().isNotEmpty()
}
