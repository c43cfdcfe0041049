/*
 * Common type of ModifyOpenTrade and its Builder; it declares no members of its own.
 */
package com.xm.webApp;

public interface ModifyOpenTradeOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
