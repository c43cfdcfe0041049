/*
 * Read-side interface for ChangeServer and its Builder; it adds no methods.
 */
package com.xm.webApp;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ChangeServerOrBuilder extends MessageLiteOrBuilder {
}
