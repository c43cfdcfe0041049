/*
 * Carries one price update as four scalar fields (symbol, bid, ask and timestamp), decoded by the
 * protocol buffers lite runtime. The default instance is created and registered at class load.
 * parseFrom and newBuilder start from it, and dynamicMethod answers the runtime's requests for
 * instances, field layout, builder, parser and cached validation. Getters return the stored values
 * directly.
 */
package com.xm.webApp;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * A price update of one symbol: bid and ask at a time in epoch milliseconds.
 */
public final class OnQuote extends GeneratedMessageLite<OnQuote, OnQuote.Builder> implements OnQuoteOrBuilder {
    private static final OnQuote DEFAULT_INSTANCE;
    private static volatile Parser<OnQuote> PARSER;
    /**
     * Wire field numbers 1 to 4, in the same order as the names in the message-info array.
     */
    public static final int SYMBOL_FIELD_NUMBER = 1;
    public static final int BID_FIELD_NUMBER = 2;
    public static final int ASK_FIELD_NUMBER = 3;
    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    /**
     * Presence bits that the runtime updates while parsing; it is named first in the message-info
     * array, ahead of the fields.
     */
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    /**
     * Defaults: an absent symbol reads as "", absent prices as 0.0 and an absent time as 0. The
     * getters shown therefore never return null, but they cannot tell an absent value from a real
     * zero.
     */
    private String symbol_ = "";
    private double bid_ = 0.0d;
    private double ask_ = 0.0d;
    private long timestamp_ = 0L;

    static {
        OnQuote instance = new OnQuote();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(OnQuote.class, instance);
    }

    private OnQuote() {
    }

    public static OnQuote getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getSymbol() {
        return symbol_;
    }

    public double getBid() {
        return bid_;
    }

    public double getAsk() {
        return ask_;
    }

    public long getTimestamp() {
        return timestamp_;
    }

    public static OnQuote parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Throws InvalidProtocolBufferException on malformed bytes; missing fields keep the
        // defaults above.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new OnQuote();
            case BUILD_MESSAGE_INFO:
                // The array lists bitField0_ and then the fields in number order; the runtime
                // binds to them by these exact names.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\001\004\000\001\001\004\004\000\000\001\001\u1508\000\002\u1000\001\003\u1000\002\004\u1002\003", new Object[]{"bitField0_", "symbol_", "bid_", "ask_", "timestamp_"});
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OnQuote> parser = PARSER;
                if (parser == null) {
                    synchronized (OnQuote.class) {
                        // Re-read under the class lock so that only one thread creates and
                        // publishes the parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                // Null records 0 and a non-null object records 1, replacing the initial 2.
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Exposes only the inherited builder methods; there are no field setters of its own.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<OnQuote, Builder> implements OnQuoteOrBuilder {
        public Builder(OnQuote defaultInstance) {
            super(defaultInstance);
        }
    }
}
