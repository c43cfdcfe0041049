/*
 * Tracks network availability as an Rx stream tied to a lifecycle. On start it registers a
 * default-network callback that pushes statuses into a BehaviorSubject, and on stop it unregisters
 * it. statusObservable shares that subject, seeding it with the current status, and
 * observeReachability maps the stream to reachability states.
 */
package com.trading.common.net

import android.net.ConnectivityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.trading.core.tka.ReachabilityEnvironment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class NetworkChangeDetector(
    private val connectivityManager: ConnectivityManager
) : LifecycleEventObserver, ReachabilityEnvironment {

    /**
     * Replays the latest status to each new subscriber.
     */
    val statusSubject: BehaviorSubject<NetworkStatus> by lazy {
        BehaviorSubject.create()
    }

    val statusObservable: Observable<NetworkStatus> by lazy {
        statusSubject
            .doOnSubscribe {
                // Runs only when share() connects upstream, for the first subscriber after none
                // were active; this check counts any active network as available, without testing
                // internet capability.
                statusSubject.onNext(
                    connectivityManager.activeNetwork?.let {
                        NetworkStatus.AVAILABLE
                    } ?: NetworkStatus.UNAVAILABLE
                )
            }
            .share()
    }

    /** The network's status now, as the connectivity manager reports it: one value, then completes. */
    fun networkStatus(): Observable<NetworkStatus> = Observable.fromCallable {
        connectivityManager.activeNetwork?.let { NetworkStatus.AVAILABLE } ?: NetworkStatus.UNAVAILABLE
    }

    private val networkCallback = DetectorNetworkCallback(this)

    /**
     * Built at construction, so statusObservable is initialized here.
     */
    override val observeReachability: Observable<ReachabilityEnvironment.ReachabilityState> =
        statusObservable.map(NetworkStatusToReachability)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                connectivityManager.registerDefaultNetworkCallback(networkCallback)
                // With no network, onAvailable does not fire, so UNAVAILABLE is emitted directly.
                if (connectivityManager.activeNetwork == null) {
                    statusSubject.onNext(NetworkStatus.UNAVAILABLE)
                }
            }
            Lifecycle.Event.ON_STOP -> {
                connectivityManager.unregisterNetworkCallback(networkCallback)
            }
            else -> { }
        }
    }

}
