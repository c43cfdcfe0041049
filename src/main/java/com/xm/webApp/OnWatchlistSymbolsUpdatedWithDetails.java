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
import java.util.List;

public final class OnWatchlistSymbolsUpdatedWithDetails extends GeneratedMessageLite<OnWatchlistSymbolsUpdatedWithDetails, OnWatchlistSymbolsUpdatedWithDetails.Builder> implements OnWatchlistSymbolsUpdatedWithDetailsOrBuilder {
    private static final OnWatchlistSymbolsUpdatedWithDetails DEFAULT_INSTANCE;
    public static final int SYMBOLS_FIELD_NUMBER = 2;
    public static final int WATCHLISTID_FIELD_NUMBER = 1;
    private static volatile Parser<OnWatchlistSymbolsUpdatedWithDetails> PARSER;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private long watchlistId_;
    private Internal.ProtobufList<SymbolState> symbols_ = GeneratedMessageLite.emptyProtobufList();

    static {
        OnWatchlistSymbolsUpdatedWithDetails onWatchlistSymbolsUpdatedWithDetails = new OnWatchlistSymbolsUpdatedWithDetails();
        DEFAULT_INSTANCE = onWatchlistSymbolsUpdatedWithDetails;
        GeneratedMessageLite.registerDefaultInstance(OnWatchlistSymbolsUpdatedWithDetails.class, onWatchlistSymbolsUpdatedWithDetails);
    }

    private OnWatchlistSymbolsUpdatedWithDetails() {
    }

    public static OnWatchlistSymbolsUpdatedWithDetails defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void addAllSymbols(Iterable<? extends SymbolState> iterable) {
        ensureSymbolsIsMutable();
        AbstractMessageLite.addAll(iterable, this.symbols_);
    }

    private void addSymbols(int index, SymbolState symbolState) {
        symbolState.getClass();
        ensureSymbolsIsMutable();
        this.symbols_.add(index, symbolState);
    }

    private void addSymbols(SymbolState symbolState) {
        symbolState.getClass();
        ensureSymbolsIsMutable();
        this.symbols_.add(symbolState);
    }

    private void clearSymbols() {
        this.symbols_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearWatchlistId() {
        this.bitField0_ &= -2;
        this.watchlistId_ = 0L;
    }

    private void ensureSymbolsIsMutable() {
        Internal.ProtobufList<SymbolState> protobufList = this.symbols_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.symbols_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    public static OnWatchlistSymbolsUpdatedWithDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static OnWatchlistSymbolsUpdatedWithDetails parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OnWatchlistSymbolsUpdatedWithDetails parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<OnWatchlistSymbolsUpdatedWithDetails> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeSymbols(int index) {
        ensureSymbolsIsMutable();
        this.symbols_.remove(index);
    }

    private void setSymbols(int index, SymbolState symbolState) {
        symbolState.getClass();
        ensureSymbolsIsMutable();
        this.symbols_.set(index, symbolState);
    }

    private void setWatchlistId(long value) {
        this.bitField0_ |= 1;
        this.watchlistId_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new OnWatchlistSymbolsUpdatedWithDetails();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0002\u0001\u1502\u0000\u0002\u041b", new Object[]{"bitField0_", "watchlistId_", "symbols_", SymbolState.class});
            case NEW_BUILDER:
                return new Builder(defaultInstance());
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OnWatchlistSymbolsUpdatedWithDetails> parser = PARSER;
                if (parser == null) {
                    synchronized (OnWatchlistSymbolsUpdatedWithDetails.class) {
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
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public SymbolState getSymbols(int index) {
        return this.symbols_.get(index);
    }

    public int getSymbolsCount() {
        return this.symbols_.size();
    }

    public List<SymbolState> getSymbolsList() {
        return this.symbols_;
    }

    public SymbolStateOrBuilder getSymbolsOrBuilder(int index) {
        return this.symbols_.get(index);
    }

    public List<? extends SymbolStateOrBuilder> getSymbolsOrBuilderList() {
        return this.symbols_;
    }

    public long getWatchlistId() {
        return this.watchlistId_;
    }

    public boolean hasWatchlistId() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(OnWatchlistSymbolsUpdatedWithDetails onWatchlistSymbolsUpdatedWithDetails) {
        return DEFAULT_INSTANCE.createBuilder(onWatchlistSymbolsUpdatedWithDetails);
    }

    public static OnWatchlistSymbolsUpdatedWithDetails parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OnWatchlistSymbolsUpdatedWithDetails, Builder> implements OnWatchlistSymbolsUpdatedWithDetailsOrBuilder {
        public Builder(GeneratedMessageLite lite) {
            super((OnWatchlistSymbolsUpdatedWithDetails) lite);
        }
    }

    public static OnWatchlistSymbolsUpdatedWithDetails parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static OnWatchlistSymbolsUpdatedWithDetails parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static OnWatchlistSymbolsUpdatedWithDetails parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static OnWatchlistSymbolsUpdatedWithDetails parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static OnWatchlistSymbolsUpdatedWithDetails parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static OnWatchlistSymbolsUpdatedWithDetails parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OnWatchlistSymbolsUpdatedWithDetails parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static OnWatchlistSymbolsUpdatedWithDetails parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static OnWatchlistSymbolsUpdatedWithDetails parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
