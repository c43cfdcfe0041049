/*
 * Deprecated RxJava observer base that passes each non-null item to onSuccess and each error to
 * onFailure, as a WebTraderException built by ExceptionHelper. A null item from onNext becomes a
 * default GeneralException and goes through the same error path. toCallback wraps a subscriber as
 * an XmCallback.
 */
package com.xm.webTrader.network;

import com.xm.webtraderutils.helpers.ExceptionHelper;
import com.xm.webtraderutils.models.WebTraderException;
import com.xm.webtraderutils.models.external.exception.GeneralException;
import com.xm.webtraderutils.network.XmCallback;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

@Deprecated
public abstract class XmSubscriber<T> implements Observer<T> {

    public final CompositeDisposable disposables;

    public XmSubscriber() {
        // Makes its own container, so subscriptions are still tracked when the caller supplies
        // none.
        disposables = new CompositeDisposable();
    }

    public XmSubscriber(CompositeDisposable compositeDisposable) {
        disposables = compositeDisposable;
    }

    public static XmCallback toCallback(XmSubscriber subscriber) {
        return new XmSubscriberCallback(subscriber);
    }

    @Override
    public final void onComplete() {}

    @Override
    public final void onError(Throwable t) {
        onFailure(ExceptionHelper.handleException(t));
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // A null container passed to the second constructor leaves subscriptions untracked.
        if (disposables == null) {
            return;
        }

        disposables.add(disposable);
    }

    @Override
    public final void onNext(T t) {
        if (t == null) {
            // Keeps null out of onSuccess on this path; the item is reported as a failure instead.
            onError(GeneralException.createDefault());
        } else {
            onSuccess(t);
        }
    }

    public abstract void onFailure(WebTraderException e);
    public abstract void onSuccess(T body);
}
