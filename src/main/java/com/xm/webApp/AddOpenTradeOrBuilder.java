/*
 * Empty interface, implemented by both AddOpenTrade and its Builder, that adds no methods to
 * MessageLiteOrBuilder.
 */
package com.xm.webApp;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AddOpenTradeOrBuilder extends
        MessageLiteOrBuilder {
}
