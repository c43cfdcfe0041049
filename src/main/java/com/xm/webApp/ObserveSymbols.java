package com.xm.webApp;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class ObserveSymbols extends
        GeneratedMessageLite<ObserveSymbols, ObserveSymbols.Builder> implements
        ObserveSymbolsOrBuilder {
    private ObserveSymbols() {
        symbols_ = emptyProtobufList();
    }
    private static volatile Parser<ObserveSymbols> PARSER;
    public static final int SYMBOLS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<String> symbols_;
    public List<String>
    getSymbolsList() {
        return symbols_;
    }
    public int getSymbolsCount() {
        return symbols_.size();
    }
    public String getSymbols(int index) {
        return symbols_.get(index);
    }
    public ByteString
    getSymbolsBytes(int index) {
        return ByteString.copyFromUtf8(
                symbols_.get(index));
    }
    private void ensureSymbolsIsMutable() {
        Internal.ProtobufList<String> tmp = symbols_;
        if (!tmp.isModifiable()) {
            symbols_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    private void setSymbols(
            int index,
            String value) {
        value.getClass();
        ensureSymbolsIsMutable();
        symbols_.set(index, value);
    }
    private void addSymbols(
            String value) {
        value.getClass();
        ensureSymbolsIsMutable();
        symbols_.add(value);
    }
    private void addAllSymbols(
            Iterable<String> values) {
        ensureSymbolsIsMutable();
        AbstractMessageLite.addAll(
                values, symbols_);
    }
    private void clearSymbols() {
        symbols_ = emptyProtobufList();
    }
    private void addSymbolsBytes(
            ByteString value) {
        ensureSymbolsIsMutable();
        symbols_.add(value.toStringUtf8());
    }

    public static com.xm.webApp.ObserveSymbols sharedInstance() {
        return DEFAULT_INSTANCE;
    }
    public static ObserveSymbols parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ObserveSymbols parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ObserveSymbols parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ObserveSymbols parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ObserveSymbols parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ObserveSymbols();
            }
            case NEW_BUILDER: {
                return new Builder(sharedInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "symbols_",
                };
                String info =
                        "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001a";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<com.xm.webApp.ObserveSymbols> parser = PARSER;
                if (parser == null) {
                    synchronized (com.xm.webApp.ObserveSymbols.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.xm.webApp.ObserveSymbols>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final com.xm.webApp.ObserveSymbols DEFAULT_INSTANCE;
    static {
        ObserveSymbols defaultInstance = new ObserveSymbols();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ObserveSymbols.class, defaultInstance);
    }

    public static com.xm.webApp.ObserveSymbols getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ObserveSymbols> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<ObserveSymbols, Builder>
            implements ObserveSymbolsOrBuilder {
        public final void addAllSymbols(ArrayList<String> values) {
            copyOnWrite();
            ObserveSymbols.addAllTo(instance, values);
        }

        public Builder(GeneratedMessageLite defaultInstance) {
            super((ObserveSymbols) defaultInstance);
        }
    }
    public static Builder newBuilder() {
        return sharedInstance().createBuilder();
    }

    public static Builder newBuilder(ObserveSymbols proto) {
        return DEFAULT_INSTANCE.createBuilder(proto);
    }

    public static ObserveSymbols parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ObserveSymbols parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ObserveSymbols parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ObserveSymbols parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ObserveSymbols parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ObserveSymbols parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ObserveSymbols parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static void addAllTo(com.xm.webApp.ObserveSymbols message, ArrayList<String> values) {
        message.addAllSymbols(values);
    }
}
