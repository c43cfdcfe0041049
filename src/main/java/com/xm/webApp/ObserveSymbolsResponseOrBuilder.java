/*
 * Marker interface that ObserveSymbolsResponse and its Builder both implement; it adds no methods.
 */
package com.xm.webApp;

public interface ObserveSymbolsResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
