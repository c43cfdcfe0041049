/*
 * An XmHttpSubscriber built with a null CompositeDisposable; its onFailure has an empty body, so a
 * failure passed to it reaches no callback.
 */
package com.xm.webTrader.managers;

import com.xm.webTrader.network.XmHttpSubscriber;
import com.xm.webtraderutils.models.WebTraderException;

class HttpClient$10 extends XmHttpSubscriber {

    protected HttpClient$10() {
        super(null);
    }

    @Override
    public final void onFailure(WebTraderException webTraderException) {}

    @Override
    public final void onBody(String body) {
        throw null;
    }
}
