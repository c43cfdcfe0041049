/*
 * Shared supertype of RemoveOpenTrade and its Builder, adding nothing beyond MessageLiteOrBuilder.
 */
package com.xm.webApp;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RemoveOpenTradeOrBuilder extends
        // @@protoc_insertion_point(interface_extends:RemoveOpenTrade)
        MessageLiteOrBuilder {
}
