package com.xm.webApp;

import com.google.protobuf.GeneratedMessageLite;

public final class OrderRejection extends
        GeneratedMessageLite<
                OrderRejection, OrderRejection.Builder> implements
        OrderRejectionOrBuilder {
    private OrderRejection() {
    }

    private int bitField0_;
    // Cached result of the initialization check; 2 means not computed yet
    private byte memoizedIsInitialized = 2;
    public static final int REFERENCEID_FIELD_NUMBER = 1;
    private long referenceId_;

    /**
     * @return Whether the referenceId field is set.
     */
    public boolean hasReferenceId() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * @return The referenceId.
     */
    public long getReferenceId() {
        return referenceId_;
    }
    /**
     * @param value The referenceId to set.
     */
    private void setReferenceId(long value) {
        bitField0_ |= 0x00000001;
        referenceId_ = value;
    }
    private void clearReferenceId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        referenceId_ = 0L;
    }

    public static final int TRADEID_FIELD_NUMBER = 2;
    private long tradeId_;

    /**
     * @return Whether the tradeId field is set.
     */
    public boolean hasTradeId() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * @return The tradeId.
     */
    public long getTradeId() {
        return tradeId_;
    }
    /**
     * @param value The tradeId to set.
     */
    private void setTradeId(long value) {
        bitField0_ |= 0x00000002;
        tradeId_ = value;
    }
    private void clearTradeId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        tradeId_ = 0L;
    }

    public static OrderRejection parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static OrderRejection parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderRejection parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static OrderRejection parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderRejection parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static OrderRejection parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderRejection parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static OrderRejection parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OrderRejection parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OrderRejection parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OrderRejection parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static OrderRejection parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(OrderRejection prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder <
                    OrderRejection, Builder> implements
            OrderRejectionOrBuilder {
        public Builder(GeneratedMessageLite defaultInstance) {
            super((OrderRejection) defaultInstance);
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OrderRejection();
            }
            case NEW_BUILDER: {
                return new Builder(defaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "referenceId_",
                        "tradeId_",
                };
                String info =
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1502\u0000" +
                                "\u0002\u1502\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<OrderRejection> parser = PARSER;
                if (parser == null) {
                    synchronized (OrderRejection.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<OrderRejection>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return memoizedIsInitialized;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final OrderRejection DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new OrderRejection();
        GeneratedMessageLite.registerDefaultInstance(
                OrderRejection.class, DEFAULT_INSTANCE);
    }

    public static OrderRejection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OrderRejection getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OrderRejection> PARSER;

    public static com.google.protobuf.Parser<OrderRejection> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
