/*
 * Wraps each enabled flag it receives in an Enable output event and posts it to the view model's
 * outputEvents.
 */
package com.xm.webapp.views.custom.formelements

import com.trading.core.streams.Event
import io.reactivex.rxjava3.functions.Consumer

internal class EnabledConsumer<T : Any>(private val vm: FormFieldVM<T>) : Consumer<Boolean> {
    override fun accept(enabled: Boolean) {
        vm.outputEvents.value = Event(FormFieldVM.Output.Enable(enabled))
    }
}
