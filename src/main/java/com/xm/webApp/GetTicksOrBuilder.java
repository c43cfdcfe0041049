/*
 * Common type for GetTicks and its Builder; adds no members beyond MessageLiteOrBuilder.
 */
package com.xm.webApp;

public interface GetTicksOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
