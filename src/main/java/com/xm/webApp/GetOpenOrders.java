/*
 * Defines a request message with no fields, in protocol buffers lite form, so every instance has
 * the same content as the default one. The default instance is made and registered when the class
 * loads. parseFrom, newBuilder and the runtime's dynamicMethod calls all build on it.
 */
package com.xm.webApp;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Request for the account's open and pending orders; it has no fields.
 */
public final class GetOpenOrders extends GeneratedMessageLite<GetOpenOrders, GetOpenOrders.Builder> implements GetOpenOrdersOrBuilder {
    private static final GetOpenOrders DEFAULT_INSTANCE;
    private static volatile Parser<GetOpenOrders> PARSER;
    /**
     * 2 is neither 0 nor 1, the only values SET_MEMOIZED_IS_INITIALIZED stores, so it means no
     * result has been cached yet.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GetOpenOrders instance = new GetOpenOrders();
        DEFAULT_INSTANCE = instance;
        // Lets the runtime find the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(GetOpenOrders.class, instance);
    }

    private GetOpenOrders() {
    }

    public static GetOpenOrders getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetOpenOrders parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // An empty array is valid input and gives a message equal to the default.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetOpenOrders();
            case BUILD_MESSAGE_INFO:
                // Null is passed as the object array because there are no field names to list.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\001\000", null);
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetOpenOrders> parser = PARSER;
                if (parser == null) {
                    synchronized (GetOpenOrders.class) {
                        // Checked a second time inside the lock so that concurrent first calls
                        // create a single parser.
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
                // Caches the check: null gives 0, anything else gives 1.
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * There is nothing to set, so build() yields a message with the default's content.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetOpenOrders, Builder> implements GetOpenOrdersOrBuilder {
        public Builder(GetOpenOrders defaultInstance) {
            super(defaultInstance);
        }
    }
}
