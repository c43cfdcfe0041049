/*
 * Marker interface that OnAccountUpdated and its Builder both implement; it adds no methods.
 */
package com.xm.webApp;

public interface OnAccountUpdatedOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
