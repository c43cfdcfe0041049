/*
 * Common supertype of ModifyPendingTrade and its Builder, adding no methods.
 */
package com.xm.webApp;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ModifyPendingTradeOrBuilder extends
        MessageLiteOrBuilder {
}
