/*
 * Nested anonymous XmSubscriber over Object, overriding onSuccess and onFailure from the base
 * class.
 */
package com.xm.webTrader.network;

import com.xm.webtraderutils.models.WebTraderException;

class XmSubscriber$3 extends XmSubscriber<Object> {
    @Override
    public final void onSuccess(Object o) {
        throw null;
    }

    @Override
    public final void onFailure(WebTraderException e) {
        throw null;
    }
}
