package com.xm.webApp;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * One watchlist of an OnWatchlistsUpdated message: its id (field 1) and name (field 2), both required.
 */
public final class Watchlist extends GeneratedMessageLite<Watchlist, Watchlist.Builder> implements WatchlistOrBuilder {
    private static final Watchlist DEFAULT_INSTANCE;
    public static final int WATCHLISTID_FIELD_NUMBER = 1;
    public static final int WATCHLISTNAME_FIELD_NUMBER = 2;
    private static volatile Parser<Watchlist> PARSER;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private long watchlistId_;
    private String watchlistName_ = "";

    static {
        Watchlist watchlist = new Watchlist();
        DEFAULT_INSTANCE = watchlist;
        GeneratedMessageLite.registerDefaultInstance(Watchlist.class, watchlist);
    }

    private Watchlist() {
    }

    public static Watchlist defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Watchlist getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public long getWatchlistId() {
        return this.watchlistId_;
    }



    public String getWatchlistName() {
        return this.watchlistName_;
    }




    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Watchlist();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1502\u0000\u0002\u1508\u0001", new Object[]{"bitField0_", "watchlistId_", "watchlistName_"});
            case NEW_BUILDER:
                return new Builder(defaultInstance());
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Watchlist> parser = PARSER;
                if (parser == null) {
                    synchronized (Watchlist.class) {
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

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Watchlist prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Watchlist parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Watchlist parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Watchlist parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Watchlist parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Watchlist parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Parser<Watchlist> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Watchlist, Builder> implements WatchlistOrBuilder {
        public Builder(Watchlist defaultInstance) {
            super(defaultInstance);
        }
    }
}
