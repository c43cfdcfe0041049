package com.xm.webApp;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ApiHealthStatus extends GeneratedMessageLite<ApiHealthStatus, ApiHealthStatus.Builder>
        implements ApiHealthStatusOrBuilder {
    private int bitField0_;
    public static final int TRADING_FIELD_NUMBER = 1;
    private HealthStatus trading_;
    private byte memoizedIsInitialized = 2;
    private static final ApiHealthStatus DEFAULT_INSTANCE = new ApiHealthStatus();
    private static volatile Parser<ApiHealthStatus> PARSER;

    private ApiHealthStatus() {
    }

    public static ApiHealthStatus defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ApiHealthStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeTrading(HealthStatus trading) {
        trading.getClass();
        HealthStatus healthStatus = this.trading_;
        if (healthStatus == null || healthStatus == HealthStatus.getDefaultInstance()) {
            this.trading_ = trading;
        } else {
            this.trading_ = HealthStatus.newBuilder(this.trading_).mergeFrom(trading).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearTrading() {
        this.trading_ = null;
        this.bitField0_ &= -2;
    }

    private void setTrading(HealthStatus trading) {
        trading.getClass();
        this.trading_ = trading;
        this.bitField0_ |= 1;
    }

    public static ApiHealthStatus parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ApiHealthStatus parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ApiHealthStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ApiHealthStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ApiHealthStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ApiHealthStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ApiHealthStatus parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ApiHealthStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ApiHealthStatus parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ApiHealthStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ApiHealthStatus parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ApiHealthStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ApiHealthStatus prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ApiHealthStatus();
            case NEW_BUILDER:
                return new Builder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1509\u0000", new Object[]{"bitField0_", "trading_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ApiHealthStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (ApiHealthStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ApiHealthStatus.class, DEFAULT_INSTANCE);
    }

    public HealthStatus getTrading() {
        HealthStatus healthStatus = this.trading_;
        return healthStatus == null ? HealthStatus.getDefaultInstance() : healthStatus;
    }

    public boolean hasTrading() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Parser<ApiHealthStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ApiHealthStatus, Builder> implements ApiHealthStatusOrBuilder {
        public Builder(ApiHealthStatus defaultInstance) {
            super(defaultInstance);
        }
    }
}
