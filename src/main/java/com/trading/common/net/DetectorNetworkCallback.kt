/*
 * Feeds default-network callbacks into the detector's status subject: availability emits
 * AVAILABLE, and loss or unavailability emit UNAVAILABLE.
 */
package com.trading.common.net

import android.net.ConnectivityManager
import android.net.Network

class DetectorNetworkCallback(
    private val detector: NetworkChangeDetector,
) : ConnectivityManager.NetworkCallback() {

    /**
     * Values reach every current subscriber of the detector's statusObservable.
     */
    override fun onAvailable(network: Network) {
        detector.statusSubject.onNext(NetworkStatus.AVAILABLE)
    }

    override fun onLost(network: Network) {
        detector.statusSubject.onNext(NetworkStatus.UNAVAILABLE)
    }

    override fun onUnavailable() {
        detector.statusSubject.onNext(NetworkStatus.UNAVAILABLE)
    }

}
