package com.xm.webApp;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class OnAccountUpdated extends
        GeneratedMessageLite<
                OnAccountUpdated, OnAccountUpdated.Builder> implements
        OnAccountUpdatedOrBuilder {
    private OnAccountUpdated() {
    }
    private byte memoizedIsInitialized = 2;
    private int bitField0_;
    public static final int ACCOUNTID_FIELD_NUMBER = 1;
    private long accountId_;
    public boolean hasAccountId() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    public long getAccountId() {
        return accountId_;
    }
    private void setAccountId(long value) {
        bitField0_ |= 0x00000001;
        accountId_ = value;
    }
    private void clearAccountId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        accountId_ = 0L;
    }

    public static final int BALANCE_FIELD_NUMBER = 2;
    private double balance_;
    public boolean hasBalance() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    public double getBalance() {
        return balance_;
    }
    private void setBalance(double value) {
        bitField0_ |= 0x00000002;
        balance_ = value;
    }
    private void clearBalance() {
        bitField0_ = (bitField0_ & ~0x00000002);
        balance_ = 0D;
    }

    public static final int CREDIT_FIELD_NUMBER = 3;
    private double credit_;
    public boolean hasCredit() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    public double getCredit() {
        return credit_;
    }
    private void setCredit(double value) {
        bitField0_ |= 0x00000004;
        credit_ = value;
    }
    private void clearCredit() {
        bitField0_ = (bitField0_ & ~0x00000004);
        credit_ = 0D;
    }

    public static final int LEVERAGE_FIELD_NUMBER = 4;
    private int leverage_;
    public boolean hasLeverage() {
        return ((bitField0_ & 0x00000008) != 0);
    }
    public int getLeverage() {
        return leverage_;
    }
    private void setLeverage(int value) {
        bitField0_ |= 0x00000008;
        leverage_ = value;
    }
    private void clearLeverage() {
        bitField0_ = (bitField0_ & ~0x00000008);
        leverage_ = 0;
    }


    public static OnAccountUpdated defaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(OnAccountUpdated message) {
        return DEFAULT_INSTANCE.createBuilder(message);
    }

    public static OnAccountUpdated parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OnAccountUpdated parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OnAccountUpdated parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OnAccountUpdated parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OnAccountUpdated parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static OnAccountUpdated parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OnAccountUpdated parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OnAccountUpdated parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OnAccountUpdated parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static OnAccountUpdated parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OnAccountUpdated parseFrom(ByteBuffer bytes) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE,bytes);
    }

    public static OnAccountUpdated parseFrom(
            ByteBuffer bytes,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    @java.lang.Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OnAccountUpdated();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "accountId_",
                        "balance_",
                        "credit_",
                        "leverage_",
                };
                String info =
                        "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0004" +
                                "\u0001\u1502\u0000\u0002\u1500\u0001\u0003\u1500\u0002\u0004\u1504" +
                                "\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<OnAccountUpdated> parser = PARSER;
                if (parser == null) {
                    synchronized (OnAccountUpdated.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<OnAccountUpdated>(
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


    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    OnAccountUpdated, Builder> implements
            OnAccountUpdatedOrBuilder {
        public Builder(GeneratedMessageLite defaultInstance) {
            super((OnAccountUpdated) defaultInstance);
        }

    }

    private static final OnAccountUpdated DEFAULT_INSTANCE;
    static {
        OnAccountUpdated defaultInstance = new OnAccountUpdated();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                OnAccountUpdated.class, defaultInstance);
    }

    public static OnAccountUpdated getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OnAccountUpdated> PARSER;

    public static com.google.protobuf.Parser<OnAccountUpdated> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
