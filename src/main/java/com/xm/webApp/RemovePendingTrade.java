package com.xm.webApp;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RemovePendingTrade extends GeneratedMessageLite<RemovePendingTrade, RemovePendingTrade.Builder> implements RemovePendingTradeOrBuilder {
    public static final int TRADEID_FIELD_NUMBER = 1;
    private static final RemovePendingTrade DEFAULT_INSTANCE;
    private static volatile Parser<RemovePendingTrade> PARSER;

    static {
        DEFAULT_INSTANCE = new RemovePendingTrade();
        GeneratedMessageLite.registerDefaultInstance(RemovePendingTrade.class, DEFAULT_INSTANCE);
    }

    private int bitField0_;
    private long tradeId_;
    private byte memoizedIsInitialized = 2;

    private RemovePendingTrade() {
    }

    public static RemovePendingTrade getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.xm.webApp.RemovePendingTrade.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<RemovePendingTrade> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static com.xm.webApp.RemovePendingTrade.Builder newBuilder(com.xm.webApp.RemovePendingTrade prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static com.xm.webApp.RemovePendingTrade parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.xm.webApp.RemovePendingTrade parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.xm.webApp.RemovePendingTrade parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.xm.webApp.RemovePendingTrade parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.xm.webApp.RemovePendingTrade parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.xm.webApp.RemovePendingTrade parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.xm.webApp.RemovePendingTrade parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.xm.webApp.RemovePendingTrade parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.xm.webApp.RemovePendingTrade parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.xm.webApp.RemovePendingTrade parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.xm.webApp.RemovePendingTrade parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.xm.webApp.RemovePendingTrade parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.xm.webApp.RemovePendingTrade defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearTradeId() {
        this.bitField0_ &= -2;
        this.tradeId_ = 0L;
    }

    private void setTradeId(long value) {
        this.bitField0_ |= 1;
        this.tradeId_ = value;
    }

    public long getTradeId() {
        return this.tradeId_;
    }

    public boolean hasTradeId() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemovePendingTrade();
            case NEW_BUILDER:
                return new com.xm.webApp.RemovePendingTrade.Builder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "tradeId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1502\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<com.xm.webApp.RemovePendingTrade> parser = PARSER;
                if (parser == null) {
                    synchronized (RemovePendingTrade.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<com.xm.webApp.RemovePendingTrade, com.xm.webApp.RemovePendingTrade.Builder> implements RemovePendingTradeOrBuilder {
        public Builder(GeneratedMessageLite lite) {
            super((com.xm.webApp.RemovePendingTrade) lite);
        }
    }
}
