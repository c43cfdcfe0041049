/*
 * Holds a message type, a command id and up to two nested request messages, with one presence bit
 * each in bitField0_. Instances can't be changed from outside because the setters are private and
 * reached only through Builder, which copies before each change. The protobuf lite runtime drives
 * serialization and parsing by calling dynamicMethod to get a new instance, the field layout, a
 * builder, the default instance or the shared parser. parseFrom turns bytes into a message, and
 * newBuilder starts from the shared default instance.
 */
package com.xm.webApp;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Envelope of every message the client sends on the trading websocket: the type, a command id and the
 * message that the type names.
 */
public final class Cli2Ser extends GeneratedMessageLite<Cli2Ser, Cli2Ser.Builder> implements Cli2SerOrBuilder {
    private static final Cli2Ser DEFAULT_INSTANCE;
    private static volatile Parser<Cli2Ser> PARSER;
    public static final int MESSAGETYPE_FIELD_NUMBER = 1;
    public static final int CMDID_FIELD_NUMBER = 2;
    public static final int OBSERVESYMBOLS_FIELD_NUMBER = 3;
    public static final int OPENORDERSANDPENDING_FIELD_NUMBER = 4;
    /**
     * Presence bits: 1 for messageType_, 2 for cmdid_, 4 for observeSymbols_ and 8 for
     * openOrdersAndPending_.
     */
    private int bitField0_;
    /**
     * SET_MEMOIZED_IS_INITIALIZED only ever stores 0 or 1, so the starting value 2 differs from
     * both.
     */
    private byte memoizedIsInitialized = 2;
    private int messageType_;
    private int cmdid_ = 0;
    private ObserveSymbols observeSymbols_;
    private GetOpenOrders openOrdersAndPending_;

    static {
        Cli2Ser instance = new Cli2Ser();
        DEFAULT_INSTANCE = instance;
        // Registering the instance lets the lite runtime find this default by class when it parses
        // or builds.
        GeneratedMessageLite.registerDefaultInstance(Cli2Ser.class, instance);
    }

    private Cli2Ser() {
    }

    public static Cli2Ser getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public Cli2SerMsgType getMessageType() {
        Cli2SerMsgType result = Cli2SerMsgType.forNumber(messageType_);
        // forNumber returns null for a number the enum does not know. In that case this getter
        // falls back to ObserveSymbolsMsgType and never returns null.
        return result == null ? Cli2SerMsgType.ObserveSymbolsMsgType : result;
    }

    private void setMessageType(Cli2SerMsgType value) {
        messageType_ = value.getNumber();
        bitField0_ |= 1;
    }

    public int getCmdid() {
        return cmdid_;
    }

    private void setCmdid(int value) {
        cmdid_ = value;
        bitField0_ |= 2;
    }

    public ObserveSymbols getObserveSymbols() {
        // Never returns null: an unset field reads as the shared empty default instance.
        return observeSymbols_ == null ? ObserveSymbols.getDefaultInstance() : observeSymbols_;
    }

    private void setObserveSymbols(ObserveSymbols value) {
        // Throws NullPointerException on a null argument before any state changes, so the presence
        // bit is never set for a null value.
        value.getClass();
        observeSymbols_ = value;
        bitField0_ |= 4;
    }

    public GetOpenOrders getOpenOrdersAndPending() {
        return openOrdersAndPending_ == null ? GetOpenOrders.getDefaultInstance() : openOrdersAndPending_;
    }

    private void setOpenOrdersAndPending(GetOpenOrders value) {
        value.getClass();
        openOrdersAndPending_ = value;
        bitField0_ |= 8;
    }

    public static Cli2Ser parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Cli2Ser();
            case BUILD_MESSAGE_INFO:
                // The object array names the fields by string, and the runtime looks them up by
                // those names. Renaming a field therefore has to be mirrored here.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\001\004\000\001\001\004\004\000\000\002\001\u150c\000\002\u1504\001\003\u1009\002\004\u1009\003", new Object[]{"bitField0_", "messageType_", Cli2SerMsgType.Cli2SerMsgTypeVerifier.INSTANCE, "cmdid_", "observeSymbols_", "openOrdersAndPending_"});
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Cli2Ser> parser = PARSER;
                if (parser == null) {
                    // Double-checked locking on the volatile PARSER, so concurrent callers create
                    // at most one parser and all of them share it.
                    synchronized (Cli2Ser.class) {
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
                // A null argument records 0; any other value records 1.
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Cli2Ser, Builder> implements Cli2SerOrBuilder {
        public Builder(Cli2Ser defaultInstance) {
            super(defaultInstance);
        }

        public Cli2SerMsgType getMessageType() {
            return instance.getMessageType();
        }

        public Builder setMessageType(Cli2SerMsgType value) {
            // copyOnWrite runs before each change, so a message already returned from build is not
            // modified by later setter calls.
            copyOnWrite();
            instance.setMessageType(value);
            return this;
        }

        public int getCmdid() {
            return instance.getCmdid();
        }

        public Builder setCmdid(int value) {
            copyOnWrite();
            instance.setCmdid(value);
            return this;
        }

        public ObserveSymbols getObserveSymbols() {
            return instance.getObserveSymbols();
        }

        public Builder setObserveSymbols(ObserveSymbols value) {
            copyOnWrite();
            instance.setObserveSymbols(value);
            return this;
        }

        public GetOpenOrders getOpenOrdersAndPending() {
            return instance.getOpenOrdersAndPending();
        }

        public Builder setOpenOrdersAndPending(GetOpenOrders value) {
            copyOnWrite();
            instance.setOpenOrdersAndPending(value);
            return this;
        }
    }
}
