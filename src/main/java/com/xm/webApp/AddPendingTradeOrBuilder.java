/*
 * Common type for the pending-trade message and its builder; it declares no accessors.
 */
package com.xm.webApp;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AddPendingTradeOrBuilder extends MessageLiteOrBuilder {
}
