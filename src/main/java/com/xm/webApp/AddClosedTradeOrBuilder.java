/*
 * Shared type that both AddClosedTrade and its Builder implement; it adds nothing to
 * MessageLiteOrBuilder.
 */
package com.xm.webApp;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AddClosedTradeOrBuilder extends MessageLiteOrBuilder {
}
