package com.xm.webApp;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no members beyond those of MessageLiteOrBuilder.
 */
public interface Ser2CliOrBuilder extends MessageLiteOrBuilder {

}
