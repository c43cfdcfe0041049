/*
 * Common type for GetTicksResponse and its Builder; adds no members beyond MessageLiteOrBuilder.
 */
package com.xm.webApp;

public interface GetTicksResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
