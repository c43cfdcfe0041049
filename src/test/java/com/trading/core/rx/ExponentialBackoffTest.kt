/*
 * Checks ExponentialBackoff's delay schedule and how it retries a failing Observable. The retry
 * tests make RxJava's computation scheduler a TestScheduler, so the backoff's waits pass only as
 * the test advances virtual time. tearDown resets the plugins after each test so that the override
 * does not carry over.
 */
package com.trading.core.rx

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.io.IOException
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class ExponentialBackoffTest {

    private val scheduler = TestScheduler()

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun delaysDoubleAndIndefiniteCapsThem() {
        // Delays double from 1, so attempt n waits 2^n. Indefinite(5) caps them at 5: attempt 3
        // gives 5 instead of 8, while MaxRetries(3) still gives 8.
        assertEquals(listOf(1L, 2L, 4L, 8L), (0..3).map { MaxRetries(3).delayForAttempt(it) })
        assertEquals(listOf(1L, 2L, 4L, 5L, 5L), (0..4).map { Indefinite(5).delayForAttempt(it) })
    }

    @Test
    fun maxRetriesResubscribesAfterEachDelayThenPassesTheError() {
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        var subscriptions = 0
        val failure = IOException("offline")
        // defer runs its body on each subscription, so every retry shows up as one more count.
        val observer = Observable.defer { subscriptions++; Observable.error<String>(failure) }
            .compose(ExponentialBackoff(MaxRetries(2)))
            .test()

        // The first subscription happens at once. Retries follow after 1 s and then 2 s more, and
        // once MaxRetries(2) is used up the third failure reaches the observer.
        assertEquals(1, subscriptions)
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS)
        assertEquals(2, subscriptions)
        scheduler.advanceTimeBy(2, TimeUnit.SECONDS)
        assertEquals(3, subscriptions)
        observer.assertError(failure)
    }

    @Test
    fun aRetryThatSucceedsEndsTheBackoff() {
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        var subscriptions = 0
        val observer = Observable.defer {
            if (++subscriptions < 3) Observable.error(IOException()) else Observable.just("connected")
        }
            .compose(ExponentialBackoff(Indefinite()))
            .test()

        // Retries run at 1 s and at 1 + 2 = 3 s. The third subscription emits "connected" and
        // completes, so no further delay is scheduled.
        scheduler.advanceTimeBy(3, TimeUnit.SECONDS)
        observer.assertResult("connected")
    }
}
