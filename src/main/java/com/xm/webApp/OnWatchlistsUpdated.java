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

public final class OnWatchlistsUpdated extends GeneratedMessageLite<OnWatchlistsUpdated, OnWatchlistsUpdated.Builder> implements OnWatchlistsUpdatedOrBuilder {
    private static final OnWatchlistsUpdated DEFAULT_INSTANCE;
    private static volatile Parser<OnWatchlistsUpdated> PARSER = null;
    public static final int WATCHLISTS_FIELD_NUMBER = 1;
    private byte memoizedIsInitialized = 2;
    private Internal.ProtobufList<Watchlist> watchlists_ = GeneratedMessageLite.emptyProtobufList();

    static {
        OnWatchlistsUpdated onWatchlistsUpdated = new OnWatchlistsUpdated();
        DEFAULT_INSTANCE = onWatchlistsUpdated;
        GeneratedMessageLite.registerDefaultInstance(OnWatchlistsUpdated.class, onWatchlistsUpdated);
    }

    private OnWatchlistsUpdated() {
    }

    public static OnWatchlistsUpdated defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void addAllWatchlists(Iterable<? extends Watchlist> iterable) {
        ensureWatchlistsIsMutable();
        AbstractMessageLite.addAll(iterable, this.watchlists_);
    }

    private void addWatchlists(int index, Watchlist watchlist) {
        watchlist.getClass();
        ensureWatchlistsIsMutable();
        this.watchlists_.add(index, watchlist);
    }

    private void addWatchlists(Watchlist watchlist) {
        watchlist.getClass();
        ensureWatchlistsIsMutable();
        this.watchlists_.add(watchlist);
    }

    private void clearWatchlists() {
        this.watchlists_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureWatchlistsIsMutable() {
        Internal.ProtobufList<Watchlist> protobufList = this.watchlists_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.watchlists_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    public static OnWatchlistsUpdated getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static OnWatchlistsUpdated parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OnWatchlistsUpdated parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<OnWatchlistsUpdated> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeWatchlists(int index) {
        ensureWatchlistsIsMutable();
        this.watchlists_.remove(index);
    }

    private void setWatchlists(int index, Watchlist watchlist) {
        watchlist.getClass();
        ensureWatchlistsIsMutable();
        this.watchlists_.set(index, watchlist);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new OnWatchlistsUpdated();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b", new Object[]{"watchlists_", Watchlist.class});
            case NEW_BUILDER:
                return new Builder(defaultInstance());
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OnWatchlistsUpdated> parser = PARSER;
                if (parser == null) {
                    synchronized (OnWatchlistsUpdated.class) {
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

    public Watchlist getWatchlists(int index) {
        return this.watchlists_.get(index);
    }

    public int getWatchlistsCount() {
        return this.watchlists_.size();
    }

    public List<Watchlist> getWatchlistsList() {
        return this.watchlists_;
    }

    public WatchlistOrBuilder getWatchlistsOrBuilder(int index) {
        return this.watchlists_.get(index);
    }

    public List<? extends WatchlistOrBuilder> getWatchlistsOrBuilderList() {
        return this.watchlists_;
    }

    public static Builder newBuilder(OnWatchlistsUpdated onWatchlistsUpdated) {
        return DEFAULT_INSTANCE.createBuilder(onWatchlistsUpdated);
    }

    public static OnWatchlistsUpdated parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static OnWatchlistsUpdated parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static OnWatchlistsUpdated parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static OnWatchlistsUpdated parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static OnWatchlistsUpdated parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static OnWatchlistsUpdated parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static OnWatchlistsUpdated parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OnWatchlistsUpdated parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static OnWatchlistsUpdated parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static OnWatchlistsUpdated parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OnWatchlistsUpdated, Builder> implements OnWatchlistsUpdatedOrBuilder {
        public Builder(GeneratedMessageLite lite) {
            super((OnWatchlistsUpdated) lite);
        }
    }
}
