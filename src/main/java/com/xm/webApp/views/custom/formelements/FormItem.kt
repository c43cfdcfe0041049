/*
 * Lets form items follow a field's visibility: Always and Never set it once, and Conditional
 * tracks its show stream; implementers supply only setItemVisible.
 */
package com.xm.webapp.views.custom.formelements

import com.xm.webTrader.models.external.remoteform.Visibility
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

interface FormItem {
    /**
     * A Conditional subscription goes into the caller's bag, so the item follows show until that
     * bag is disposed.
     */
    fun bindVisibility(fieldVisibility: Visibility, disposableBag: CompositeDisposable) {
        when (fieldVisibility) {
            Visibility.Always -> setItemVisible(true)
            Visibility.Never -> setItemVisible(false)
            is Visibility.Conditional -> fieldVisibility.show
                .subscribe { setItemVisible(it) }
                .addTo(disposableBag)
        }
    }

    fun setItemVisible(visible: Boolean)
}
