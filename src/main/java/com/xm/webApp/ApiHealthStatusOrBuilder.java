/*
 * Read-side interface for ApiHealthStatus and its Builder; it adds no methods.
 */
package com.xm.webApp;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ApiHealthStatusOrBuilder extends MessageLiteOrBuilder {
}
