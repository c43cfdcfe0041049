/*
 * Implemented by OrderConfirmation and its Builder; declares nothing beyond MessageLiteOrBuilder.
 */
package com.xm.webApp;

import com.google.protobuf.MessageLiteOrBuilder;

public interface OrderConfirmationOrBuilder extends
    MessageLiteOrBuilder {
}
