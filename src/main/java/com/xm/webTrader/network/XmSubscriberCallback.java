/*
 * Adapts an XmSubscriber to XmCallback: success values go straight to the subscriber's onSuccess
 * and errors to its onFailure, skipping the null check in onNext.
 */
package com.xm.webTrader.network;

import com.xm.webtraderutils.models.WebTraderException;
import com.xm.webtraderutils.network.XmCallback;

class XmSubscriberCallback implements XmCallback<Object> {
    public final XmSubscriber subscriber;

    public XmSubscriberCallback(XmSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void onSuccess(Object o) {
        subscriber.onSuccess(o);
    }

    @Override
    public final void onError(WebTraderException e) {
        subscriber.onFailure(e);
    }
}
