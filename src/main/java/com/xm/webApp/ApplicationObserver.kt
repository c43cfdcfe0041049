/*
 * Tracks whether the app is in the foreground and how ready it is, keeping the latest
 * ApplicationState in a subject that starts as OnBackground. Lifecycle start and stop callbacks
 * move it between foreground and background. onLoading, onReady and onBackground only refine a
 * state that is already OnForeground. Subscribers to changes get only values that differ from the
 * previous one.
 */
package com.xm.webapp

import android.os.Handler
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.trading.core.rx.ValueSubject
import com.xm.util.ApplicationState
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Singleton

@Singleton
class ApplicationObserver : DefaultLifecycleObserver, ApplicationState.Provider, ApplicationState.Updater {

    private val subject: ValueSubject<ApplicationState> = ValueSubject.of(ApplicationState.OnBackground)
    /**
     * Values equal to the previous one are not re-emitted, so repeated pushes of an equal state
     * reach no subscriber.
     */
    private val distinctStates: Observable<ApplicationState> = subject.hide().distinctUntilChanged()
    /**
     * Callers set this before a recreation. onStop reads and clears it in one step, so only the
     * next stop gets the delayed background state.
     */
    val recreating: AtomicBoolean = AtomicBoolean(false)
    private val handler: Handler = Handler()

    override val state: ApplicationState
        get() = subject.getValue()

    override val changes: Observable<ApplicationState>
        get() = distinctStates

    override fun onStart(owner: LifecycleOwner) {
        // Cancels any delayed OnBackground posted by onStop, so a start within 700 ms is not
        // followed by a stale background state.
        handler.removeCallbacksAndMessages(null)
        subject.onNext(ApplicationState.loading)
    }

    override fun onStop(owner: LifecycleOwner) {
        if (recreating.getAndSet(false)) {
            // Delay the background state so a quick return to the app does not flip it
            handler.postDelayed({ subject.onNext(ApplicationState.OnBackground) }, 700L)
        } else {
            subject.onNext(ApplicationState.OnBackground)
        }
    }

    override fun onLoading() {
        // These readiness updates are ignored unless the state is OnForeground, so they never move
        // the app out of the background.
        if (state !is ApplicationState.OnForeground) {
            return
        }
        subject.onNext(ApplicationState.OnForeground.Ready(false))
    }

    override fun onReady() {
        if (state !is ApplicationState.OnForeground) {
            return
        }
        subject.onNext(ApplicationState.OnForeground.Ready(true))
    }

    override fun onBackground() {
        if (state !is ApplicationState.OnForeground) {
            return
        }
        subject.onNext(ApplicationState.OnForeground.Ready(null))
    }
}
