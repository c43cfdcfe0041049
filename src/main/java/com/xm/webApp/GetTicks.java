package com.xm.webApp;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * <pre>
 * GetTicks is used to obtain the last n ticks before a given moment in time.
 * </pre>
 */
public final class GetTicks extends
        com.google.protobuf.GeneratedMessageLite<
                GetTicks, GetTicks.Builder> implements
        GetTicksOrBuilder {
    private GetTicks() {
        symbol_ = "";
    }

    // Default instance handed to new builders.
    public static GetTicks defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int SYMBOL_FIELD_NUMBER = 1;
    private String symbol_;

    public String getSymbol() {
        return symbol_;
    }

    public com.google.protobuf.ByteString
    getSymbolBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(symbol_);
    }

    public boolean hasSymbol() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    private void setSymbol(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        symbol_ = value;
    }

    private void setSymbolBytes(
            com.google.protobuf.ByteString value) {
        symbol_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    private void clearSymbol() {
        bitField0_ = (bitField0_ & ~0x00000001);
        symbol_ = getDefaultInstance().getSymbol();
    }

    public static final int ENDDATE_FIELD_NUMBER = 2;
    private long endDate_;

    public boolean hasEndDate() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    public long getEndDate() {
        return endDate_;
    }

    private void setEndDate(long value) {
        bitField0_ |= 0x00000002;
        endDate_ = value;
    }

    private void clearEndDate() {
        bitField0_ = (bitField0_ & ~0x00000002);
        endDate_ = 0L;
    }

    public static final int NUMOFTICKS_FIELD_NUMBER = 3;
    private int numOfTicks_;

    public boolean hasNumOfTicks() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    public int getNumOfTicks() {
        return numOfTicks_;
    }

    private void setNumOfTicks(int value) {
        bitField0_ |= 0x00000004;
        numOfTicks_ = value;
    }

    private void clearNumOfTicks() {
        bitField0_ = (bitField0_ & ~0x00000004);
        numOfTicks_ = 0;
    }

    public static GetTicks parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetTicks parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetTicks parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetTicks parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetTicks parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetTicks parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetTicks parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetTicks parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetTicks parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetTicks parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
	public static GetTicks parseFrom(java.nio.ByteBuffer data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
	public static GetTicks parseFrom(java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetTicks prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@link GetTicks}.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetTicks, Builder> implements
            GetTicksOrBuilder {
        public Builder(GeneratedMessageLite lite) {
            super((GetTicks) lite);
        }


    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetTicks();
            }
            case NEW_BUILDER: {
                return new Builder(defaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "symbol_",
                        "endDate_",
                        "numOfTicks_",
                };
                String info =
                        "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u1508\u0000"
                                + "\u0002\u1502\u0001\u0003\u1504\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetTicks> parser = PARSER;
                if (parser == null) {
                    synchronized (GetTicks.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetTicks>(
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


    private static final GetTicks DEFAULT_INSTANCE;
    static {
        GetTicks defaultInstance = new GetTicks();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GetTicks.class, defaultInstance);
    }

    public static GetTicks getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetTicks> PARSER;

    public static com.google.protobuf.Parser<GetTicks> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
