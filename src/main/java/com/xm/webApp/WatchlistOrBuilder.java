package com.xm.webApp;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by Watchlist and its Builder; adds no accessors beyond MessageLiteOrBuilder.
 */
public interface WatchlistOrBuilder extends MessageLiteOrBuilder {
}
