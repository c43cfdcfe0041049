package com.xm.webApp;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds nothing beyond MessageLiteOrBuilder; it serves only as a type marker.
 */
public interface Cli2SerOrBuilder extends MessageLiteOrBuilder {
}
