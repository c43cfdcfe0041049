package com.xm.webApp;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * <pre>
 * GetTicksResponse is the response for a request relating to symbol
 * tick data.
 * </pre>
 */
public final class GetTicksResponse extends
        com.google.protobuf.GeneratedMessageLite<
                GetTicksResponse, GetTicksResponse.Builder> implements
        GetTicksResponseOrBuilder {
    private GetTicksResponse() {
        quotes_ = emptyProtobufList();
    }

    // Default instance handed to new builders.
    public static GetTicksResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private byte memoizedIsInitialized = 2;
    public static final int QUOTES_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<TickQuote> quotes_;

    public java.util.List<TickQuote> getQuotesList() {
        return quotes_;
    }

    public java.util.List<? extends TickQuoteOrBuilder>
    getQuotesOrBuilderList() {
        return quotes_;
    }

    public int getQuotesCount() {
        return quotes_.size();
    }

    public TickQuote getQuotes(int index) {
        return quotes_.get(index);
    }

    public TickQuoteOrBuilder getQuotesOrBuilder(
            int index) {
        return quotes_.get(index);
    }
    private void ensureQuotesIsMutable() {
        com.google.protobuf.Internal.ProtobufList<TickQuote> tmp = quotes_;
        if (!tmp.isModifiable()) {
            quotes_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setQuotes(
            int index, TickQuote value) {
        value.getClass();
        ensureQuotesIsMutable();
        quotes_.set(index, value);
    }

    private void addQuotes(TickQuote value) {
        value.getClass();
        ensureQuotesIsMutable();
        quotes_.add(value);
    }

    private void addQuotes(
            int index, TickQuote value) {
        value.getClass();
        ensureQuotesIsMutable();
        quotes_.add(index, value);
    }

    private void addAllQuotes(
            Iterable<? extends TickQuote> values) {
        ensureQuotesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, quotes_);
    }

    private void clearQuotes() {
        quotes_ = emptyProtobufList();
    }

    private void removeQuotes(int index) {
        ensureQuotesIsMutable();
        quotes_.remove(index);
    }

    public static GetTicksResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetTicksResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetTicksResponse parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetTicksResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetTicksResponse parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetTicksResponse parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetTicksResponse parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetTicksResponse parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetTicksResponse parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetTicksResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
	public static GetTicksResponse parseFrom(java.nio.ByteBuffer data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
	public static GetTicksResponse parseFrom(java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetTicksResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@link GetTicksResponse}.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetTicksResponse, Builder> implements
            GetTicksResponseOrBuilder {
        public Builder(GeneratedMessageLite lite) {
            super((GetTicksResponse) lite);
        }


    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetTicksResponse();
            }
            case NEW_BUILDER: {
                return new Builder(defaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "quotes_",
                        TickQuote.class,
                };
                String info =
                        "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001"
                                + "\u0001\u041b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetTicksResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetTicksResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetTicksResponse>(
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


    private static final GetTicksResponse DEFAULT_INSTANCE;
    static {
        GetTicksResponse defaultInstance = new GetTicksResponse();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GetTicksResponse.class, defaultInstance);
    }

    public static GetTicksResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetTicksResponse> PARSER;

    public static com.google.protobuf.Parser<GetTicksResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
