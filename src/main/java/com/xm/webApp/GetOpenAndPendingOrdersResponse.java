/*
 * Holds the reply with the open trades and the pending trades, as two repeated message fields in
 * protocol buffers lite form. A single default instance is built and registered when the class
 * loads, and parseFrom, newBuilder and the runtime all start from it. Every other request the
 * runtime makes goes through dynamicMethod: a new instance, the field layout, the builder, the
 * shared parser or the cached validation result.
 */
package com.xm.webApp;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.util.List;

/**
 * Answer to GetOpenOrders: the open and the pending orders of the account.
 */
public final class GetOpenAndPendingOrdersResponse extends GeneratedMessageLite<GetOpenAndPendingOrdersResponse, GetOpenAndPendingOrdersResponse.Builder> implements GetOpenAndPendingOrdersResponseOrBuilder {
    /**
     * Created once in the static block and never replaced; both of its lists are empty.
     */
    private static final GetOpenAndPendingOrdersResponse DEFAULT_INSTANCE;
    /**
     * Built lazily in GET_PARSER; volatile, so a thread that sees it non-null also sees a fully
     * built parser.
     */
    private static volatile Parser<GetOpenAndPendingOrdersResponse> PARSER;
    /**
     * Open trades are wire field 1 and pending trades are wire field 2.
     */
    public static final int OPENTRADES_FIELD_NUMBER = 1;
    public static final int PENDINGTRADES_FIELD_NUMBER = 2;
    /**
     * 2 is neither of the values SET_MEMOIZED_IS_INITIALIZED writes (0 or 1), so it marks that no
     * result has been cached yet.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Both lists start as the shared empty list, so a reply without entries still returns a
     * non-null list.
     */
    private Internal.ProtobufList<AddOpenTrade> openTrades_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<AddPendingTrade> pendingTrades_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GetOpenAndPendingOrdersResponse instance = new GetOpenAndPendingOrdersResponse();
        DEFAULT_INSTANCE = instance;
        // Registration lets the runtime look this instance up by class, which it needs when this
        // type is nested inside another message, such as Ser2Cli.
        GeneratedMessageLite.registerDefaultInstance(GetOpenAndPendingOrdersResponse.class, instance);
    }

    private GetOpenAndPendingOrdersResponse() {
    }

    public static GetOpenAndPendingOrdersResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the field itself, not a copy; if nothing was parsed, it is the empty list from the
     * initializer.
     */
    public List<AddOpenTrade> getOpenTradesList() {
        return openTrades_;
    }

    public List<AddPendingTrade> getPendingTradesList() {
        return pendingTrades_;
    }

    /**
     * Malformed input throws InvalidProtocolBufferException rather than returning a partial
     * message.
     */
    public static GetOpenAndPendingOrdersResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetOpenAndPendingOrdersResponse();
            case BUILD_MESSAGE_INFO:
                // The object array names the Java fields in field-number order, each followed by
                // its element class; the runtime reaches the fields by these names.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\001\002\000\000\001\002\002\000\002\000\001\033\002\033", new Object[]{"openTrades_", AddOpenTrade.class, "pendingTrades_", AddPendingTrade.class});
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetOpenAndPendingOrdersResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetOpenAndPendingOrdersResponse.class) {
                        // Read again under the lock so that two racing threads build only one
                        // parser.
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
                // Null stores 0 (not initialized); any other object stores 1.
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Adds no setters of its own; only the inherited builder methods are available.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetOpenAndPendingOrdersResponse, Builder> implements GetOpenAndPendingOrdersResponseOrBuilder {
        public Builder(GetOpenAndPendingOrdersResponse defaultInstance) {
            super(defaultInstance);
        }
    }
}
