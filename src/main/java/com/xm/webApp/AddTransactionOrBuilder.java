/*
 * Common type for the transaction message and its builder; it adds no methods.
 */
package com.xm.webApp;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AddTransactionOrBuilder extends MessageLiteOrBuilder {
}
