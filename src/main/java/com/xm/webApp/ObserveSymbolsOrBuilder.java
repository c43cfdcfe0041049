/*
 * Common supertype of ObserveSymbols and its Builder, adding no methods.
 */
package com.xm.webApp;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ObserveSymbolsOrBuilder extends
        MessageLiteOrBuilder {
}
