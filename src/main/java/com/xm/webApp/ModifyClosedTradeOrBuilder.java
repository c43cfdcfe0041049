/*
 * Common type of ModifyClosedTrade and its Builder; it declares no members of its own.
 */
package com.xm.webApp;

public interface ModifyClosedTradeOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
