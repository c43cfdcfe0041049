/*
 * Common type for HealthStatus and its Builder; adds no members beyond MessageLiteOrBuilder.
 */
package com.xm.webApp;

public interface HealthStatusOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
