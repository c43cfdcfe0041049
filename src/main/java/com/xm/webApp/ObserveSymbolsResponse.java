package com.xm.webApp;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ObserveSymbolsResponse extends
        GeneratedMessageLite<
                ObserveSymbolsResponse, ObserveSymbolsResponse.Builder> implements
        ObserveSymbolsResponseOrBuilder {
    private ObserveSymbolsResponse() {
        symbols_ = emptyProtobufList();
        notFound_ = emptyProtobufList();
    }

    private byte memoizedIsInitialized = 2;

    public static final int SYMBOLS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<SymbolState> symbols_;

    public java.util.List<SymbolState> getSymbolsList() {
        return symbols_;
    }

    public java.util.List<? extends SymbolStateOrBuilder>
    getSymbolsOrBuilderList() {
        return symbols_;
    }

    public int getSymbolsCount() {
        return symbols_.size();
    }

    public SymbolState getSymbols(int index) {
        return symbols_.get(index);
    }

    public SymbolStateOrBuilder getSymbolsOrBuilder(
            int index) {
        return symbols_.get(index);
    }

    private void ensureSymbolsIsMutable() {
        Internal.ProtobufList<SymbolState> tmp = symbols_;
        if (!tmp.isModifiable()) {
            symbols_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setSymbols(
            int index, SymbolState value) {
        value.getClass();
        ensureSymbolsIsMutable();
        symbols_.set(index, value);
    }

    private void addSymbols(SymbolState value) {
        value.getClass();
        ensureSymbolsIsMutable();
        symbols_.add(value);
    }

    private void addSymbols(
            int index, SymbolState value) {
        value.getClass();
        ensureSymbolsIsMutable();
        symbols_.add(index, value);
    }

    private void addAllSymbols(
            Iterable<? extends SymbolState> values) {
        ensureSymbolsIsMutable();
        AbstractMessageLite.addAll(
                values, symbols_);
    }

    private void clearSymbols() {
        symbols_ = emptyProtobufList();
    }

    private void removeSymbols(int index) {
        ensureSymbolsIsMutable();
        symbols_.remove(index);
    }

    public static final int NOTFOUND_FIELD_NUMBER = 2;
    private Internal.ProtobufList<String> notFound_;

    public java.util.List<String>
    getNotFoundList() {
        return notFound_;
    }

    public int getNotFoundCount() {
        return notFound_.size();
    }

    public String getNotFound(int index) {
        return notFound_.get(index);
    }

    public ByteString
    getNotFoundBytes(int index) {
        return ByteString.copyFromUtf8(
                notFound_.get(index));
    }

    private void ensureNotFoundIsMutable() {
        Internal.ProtobufList<String> tmp = notFound_;
        if (!tmp.isModifiable()) {
            notFound_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setNotFound(
            int index, String value) {
        value.getClass();
        ensureNotFoundIsMutable();
        notFound_.set(index, value);
    }

    private void addNotFound(String value) {
        value.getClass();
        ensureNotFoundIsMutable();
        notFound_.add(value);
    }

    private void addNotFoundBytes(
            ByteString value) {
        ensureNotFoundIsMutable();
        notFound_.add(value.toStringUtf8());
    }

    private void addAllNotFound(
            Iterable<String> values) {
        ensureNotFoundIsMutable();
        AbstractMessageLite.addAll(
                values, notFound_);
    }

    private void clearNotFound() {
        notFound_ = emptyProtobufList();
    }

    public static ObserveSymbolsResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ObserveSymbolsResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ObserveSymbolsResponse parseFrom(ByteBuffer bytes) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE,bytes);
    }

    public static ObserveSymbolsResponse parseFrom(
            ByteBuffer bytes,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static ObserveSymbolsResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ObserveSymbolsResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ObserveSymbolsResponse parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ObserveSymbolsResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ObserveSymbolsResponse parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ObserveSymbolsResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ObserveSymbolsResponse parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ObserveSymbolsResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ObserveSymbolsResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @java.lang.Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ObserveSymbolsResponse();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "symbols_",
                        SymbolState.class,
                        "notFound_",
                };
                String info =
                        "\u0001\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0001" +
                        "\u0001\u041b\u0002\u001a";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ObserveSymbolsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ObserveSymbolsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ObserveSymbolsResponse>(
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
                    ObserveSymbolsResponse, Builder> implements
            ObserveSymbolsResponseOrBuilder {
        public Builder(GeneratedMessageLite defaultInstance) {
            super((ObserveSymbolsResponse) defaultInstance);
        }
    }

    private static final ObserveSymbolsResponse DEFAULT_INSTANCE;

    static {
        ObserveSymbolsResponse defaultInstance = new ObserveSymbolsResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ObserveSymbolsResponse.class, defaultInstance);
    }

    public static ObserveSymbolsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ObserveSymbolsResponse> PARSER;

    public static com.google.protobuf.Parser<ObserveSymbolsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ObserveSymbolsResponse.Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ObserveSymbolsResponse.Builder newBuilder(ObserveSymbolsResponse response) {
        return DEFAULT_INSTANCE.createBuilder(response);
    }


}
