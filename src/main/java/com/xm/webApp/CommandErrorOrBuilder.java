/*
 * Read-side interface for CommandError and its Builder; it adds no methods.
 */
package com.xm.webApp;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CommandErrorOrBuilder extends MessageLiteOrBuilder {
}
