package com.xm.webApp;

import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * <pre>
 * Health status.
 * </pre>
 */
public final class HealthStatus extends
        com.google.protobuf.GeneratedMessageLite<
                HealthStatus, HealthStatus.Builder> implements
        HealthStatusOrBuilder {
    private HealthStatus() {
    }

    // Default instance handed to new builders.
    public static HealthStatus defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int REASON_FIELD_NUMBER = 1;
    private int reason_;

    public boolean hasReason() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public HealthStatusReason getReason() {
        HealthStatusReason result = HealthStatusReason.forNumber(reason_);
        return result == null ? HealthStatusReason.OK : result;
    }

    private void setReason(HealthStatusReason value) {
        reason_ = value.getNumber();
        bitField0_ |= 0x00000001;
    }

    private void clearReason() {
        bitField0_ = (bitField0_ & ~0x00000001);
        reason_ = 0;
    }

    public static final int DURATION_FIELD_NUMBER = 2;
    private Duration duration_;

    public boolean hasDuration() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    public Duration getDuration() {
        return duration_ == null ? Duration.getDefaultInstance() : duration_;
    }

    private void setDuration(Duration value) {
        value.getClass();
        duration_ = value;
        bitField0_ |= 0x00000002;
    }

    private void mergeDuration(Duration value) {
        value.getClass();
        if (duration_ != null &&
                duration_ != Duration.getDefaultInstance()) {
            duration_ =
                    Duration.newBuilder(duration_).mergeFrom(value).buildPartial();
        } else {
            duration_ = value;
        }
        bitField0_ |= 0x00000002;
    }

    private void clearDuration() {
        duration_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static HealthStatus parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static HealthStatus parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HealthStatus parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static HealthStatus parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HealthStatus parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static HealthStatus parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HealthStatus parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static HealthStatus parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HealthStatus parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static HealthStatus parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
	public static HealthStatus parseFrom(java.nio.ByteBuffer data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
	public static HealthStatus parseFrom(java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(HealthStatus prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@link HealthStatus}.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    HealthStatus, Builder> implements
            HealthStatusOrBuilder {
        public Builder(GeneratedMessageLite lite) {
            super((HealthStatus) lite);
        }


    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new HealthStatus();
            }
            case NEW_BUILDER: {
                return new Builder(defaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "reason_",
                        HealthStatusReason.HealthStatusReasonVerifier.INSTANCE,
                        "duration_",
                };
                String info =
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002"
                                + "\u0001\u1d0c\u0000\u0002\u1409\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<HealthStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (HealthStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<HealthStatus>(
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


    private static final HealthStatus DEFAULT_INSTANCE;
    static {
        HealthStatus defaultInstance = new HealthStatus();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                HealthStatus.class, defaultInstance);
    }

    public static HealthStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<HealthStatus> PARSER;

    public static com.google.protobuf.Parser<HealthStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
