package com.xm.webApp;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code RemoveOpenTrade}
 */
public final class RemoveOpenTrade extends
        GeneratedMessageLite<RemoveOpenTrade, RemoveOpenTrade.Builder> implements
        // @@protoc_insertion_point(message_implements:RemoveOpenTrade)
        RemoveOpenTradeOrBuilder {
    public static final int TRADEID_FIELD_NUMBER = 1;
    private static final RemoveOpenTrade DEFAULT_INSTANCE;
    private static volatile Parser<RemoveOpenTrade> PARSER;

    static {
        DEFAULT_INSTANCE = new RemoveOpenTrade();
        GeneratedMessageLite.registerDefaultInstance(RemoveOpenTrade.class,
                DEFAULT_INSTANCE);
    }

    private int bitField0_;
    private long tradeId_;
    private byte memoizedIsInitialized = 2;

    private RemoveOpenTrade() {
    }

    public static RemoveOpenTrade getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RemoveOpenTrade> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static com.xm.webApp.RemoveOpenTrade.Builder newBuilder() {
        return (com.xm.webApp.RemoveOpenTrade.Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static com.xm.webApp.RemoveOpenTrade.Builder newBuilder(
            com.xm.webApp.RemoveOpenTrade prototype) {
        return DEFAULT_INSTANCE.createBuilder(
                prototype);
    }

    public static com.xm.webApp.RemoveOpenTrade parseDelimitedFrom(
            InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.xm.webApp.RemoveOpenTrade parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.xm.webApp.RemoveOpenTrade parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.xm.webApp.RemoveOpenTrade parseFrom(ByteString data,
                                                          ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.xm.webApp.RemoveOpenTrade parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.xm.webApp.RemoveOpenTrade parseFrom(byte[] data,
                                                          ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.xm.webApp.RemoveOpenTrade parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.xm.webApp.RemoveOpenTrade parseFrom(InputStream input,
                                                          ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.xm.webApp.RemoveOpenTrade parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.xm.webApp.RemoveOpenTrade parseFrom(CodedInputStream input,
                                                          ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.xm.webApp.RemoveOpenTrade parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.xm.webApp.RemoveOpenTrade parseFrom(ByteBuffer data,
                                                          ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.xm.webApp.RemoveOpenTrade defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearTradeId() {
        bitField0_ &= ~0x00000001;
        tradeId_ = 0L;
    }

    private void setTradeId(long value) {
        bitField0_ |= 0x00000001;
        tradeId_ = value;
    }

    public long getTradeId() {
        return tradeId_;
    }

    public boolean hasTradeId() {
        return (bitField0_ & 0x00000001) != 0;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return memoizedIsInitialized;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                memoizedIsInitialized = (byte)((arg0 == null) ? 0 : 1);
                return null;
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0_", "tradeId_"};
                String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1502\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new RemoveOpenTrade();
            }
            case NEW_BUILDER: {
                return new com.xm.webApp.RemoveOpenTrade.Builder(defaultInstance());
            }
            case GET_PARSER: {
                Parser<com.xm.webApp.RemoveOpenTrade> parser = PARSER;
                if (parser == null) {
                    synchronized (RemoveOpenTrade.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = (PARSER = new DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Protobuf type {@code RemoveOpenTrade}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<com.xm.webApp.RemoveOpenTrade, Builder> implements
            // @@protoc_insertion_point(builder_implements:RemoveOpenTrade)
            RemoveOpenTradeOrBuilder {
        public Builder(GeneratedMessageLite lite) {
            super((com.xm.webApp.RemoveOpenTrade) lite);
        }

    }
}
