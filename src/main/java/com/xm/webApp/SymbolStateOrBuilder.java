/*
 * Common type for SymbolState and its Builder; it adds nothing beyond MessageLiteOrBuilder.
 */
package com.xm.webApp;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SymbolStateOrBuilder extends MessageLiteOrBuilder {
}
