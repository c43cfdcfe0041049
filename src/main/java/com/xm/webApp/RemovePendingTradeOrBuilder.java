/*
 * Shared supertype of RemovePendingTrade and its Builder, adding nothing beyond
 * MessageLiteOrBuilder.
 */
package com.xm.webApp;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RemovePendingTradeOrBuilder extends MessageLiteOrBuilder {

}
