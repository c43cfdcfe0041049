/*
 * An XmHttpSubscriber created with a null CompositeDisposable; on failure it sets the exception's
 * functionName to getHome.
 */
package com.xm.webTrader.managers;

import com.xm.webTrader.network.XmHttpSubscriber;
import com.xm.webtraderutils.models.WebTraderException;

class GetHomeSubscriber extends XmHttpSubscriber {

    protected GetHomeSubscriber() {
        super(null);
    }

    @Override
    public final void onFailure(WebTraderException webTraderException) {
        webTraderException.functionName = "getHome";
        throw null;
    }

    @Override
    public final void onBody(String body) {
        throw null;
    }
}
