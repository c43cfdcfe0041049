/*
 * Empty interface that extends MessageLiteOrBuilder and declares no accessors of its own.
 */
package com.xm.webApp;

import com.google.protobuf.MessageLiteOrBuilder;

public interface Cli2SerOrBuilder extends MessageLiteOrBuilder {
}
