/*
 * Implemented by OrderRejection and its Builder; declares nothing beyond MessageLiteOrBuilder.
 */
package com.xm.webApp;

import com.google.protobuf.MessageLiteOrBuilder;

public interface OrderRejectionOrBuilder extends
    MessageLiteOrBuilder {
}
