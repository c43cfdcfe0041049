/*
 * Registers an FCM token with the push contract. Once the push init provider reports it is
 * initialized, setup gets the contract wrapper instance, inserts the token through its push
 * contract on the io scheduler, and hands any error to an empty handler. Before initialization it
 * returns a Completable that finishes at once and does nothing.
 */
package com.elvivik.socialcloud.sdk.push;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AmityFcm implements PushService {

    private AmityFcm() {
    }

    // Errors from registering the token are deliberately ignored.
    private static void handleError(Throwable value) {
    }

    @Override
    public Completable setup(@NonNull String fcmToken) {
        if (PushInitProvider.isInitialized()) {
            return EkoPushContractWrapper.Companion.getInstance()
                    .flatMapCompletable(wrapper -> insertToken(fcmToken, wrapper))
                    .doOnError(AmityFcm::ignoreError)
                    .subscribeOn(Schedulers.io());
        } else {
            // Completes immediately, so calling setup before initialization gives no error.
            return Completable.complete();
        }
    }

    public static CompletableSource insertToken(final String token, EkoPushContractWrapper contractWrapper) {
        return insertFcmToken(token, contractWrapper);
    }

    public static void ignoreError(Throwable value) {
        handleError(value);
    }

    /**
     * The constructor is private, so callers get instances only through this factory.
     */
    public static AmityFcm create() {
        return new AmityFcm();
    }

    private static CompletableSource insertFcmToken(String token, EkoPushContractWrapper contractWrapper) {
        return contractWrapper.getPushContract().insertFcmToken(token);
    }

}
