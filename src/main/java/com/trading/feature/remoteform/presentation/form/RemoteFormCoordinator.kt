package com.trading.feature.remoteform.presentation.form

import androidx.fragment.app.Fragment
import com.trading.feature.remoteform.presentation.binder.DateRangeListener
import com.xm.tka.ui.OptionalViewStore
import com.xm.webTrader.network.ContactSupportHandler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class RemoteFormCoordinator(
    private val viewStore: OptionalViewStore<RemoteFormState>,
    contactSupportHandler: ContactSupportHandler,
) : Fragment() {

    private val contactSupportHandler: Function1<*, *> = contactSupportHandler
    private val disposables = CompositeDisposable()

    /**
     * The subscription lives from onStart to onStop and is held in disposables.
     */
    override fun onStart() {
        super.onStart()

        viewStore.b
            .reduce(DateRangeListener(this, 2))
            .subscribe()
            .addTo(disposables)
    }

    override fun onStop() {
        // Called before super.onStop(), mirroring onStart, which subscribes after super.onStart().
        disposables.clear()

        super.onStop()
    }
}
