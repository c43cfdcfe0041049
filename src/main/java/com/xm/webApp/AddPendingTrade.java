package com.xm.webApp;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AddPendingTrade extends GeneratedMessageLite<AddPendingTrade, AddPendingTrade.Builder> implements AddPendingTradeOrBuilder {
    public static final int COMMENT_FIELD_NUMBER = 10;
    private static final AddPendingTrade DEFAULT_INSTANCE = new AddPendingTrade();
    public static final int EXPIRATIONDATE_FIELD_NUMBER = 9;
    public static final int PLACEDDATE_FIELD_NUMBER = 5;
    public static final int PLACEDPRICE_FIELD_NUMBER = 6;
    private static volatile Parser<AddPendingTrade> PARSER = null;
    public static final int QUANTITY_FIELD_NUMBER = 4;
    public static final int STOPLOSS_FIELD_NUMBER = 7;
    public static final int SYMBOL_FIELD_NUMBER = 3;
    public static final int TAKEPROFIT_FIELD_NUMBER = 8;
    public static final int TRADEID_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 2;
    public static final int _LINKS_FIELD_NUMBER = 11;
    private int bitField0_;
    private long expirationDate_;
    private OrderLinks Links_;
    private long placedDate_;
    private double placedPrice_;
    private double quantity_;
    private double stopLoss_;
    private long tradeId_;
    private int type_;
    private double takeProfit_;
    private byte memoizedIsInitialized = 2;
    private String symbol_ = "";
    private String comment_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(AddPendingTrade.class, DEFAULT_INSTANCE);
    }

    private AddPendingTrade() {
    }

    public static void applyComment(AddPendingTrade addPendingTrade, String value) {
        addPendingTrade.setComment(value);
    }

    public static void applyExpirationDate(AddPendingTrade addPendingTrade, long value) {
        addPendingTrade.setExpirationDate(value);
    }

    public static void applyLinks(AddPendingTrade addPendingTrade, OrderLinks orderLinks) {
        addPendingTrade.setLinks(orderLinks);
    }

    private void clearComment() {
        this.bitField0_ &= -513;
        this.comment_ = getDefaultInstance().getComment();
    }

    private void clearExpirationDate() {
        this.bitField0_ &= -257;
        this.expirationDate_ = 0L;
    }

    private void clearLinks() {
        this.Links_ = null;
        this.bitField0_ &= -1025;
    }

    private void clearPlacedDate() {
        this.bitField0_ &= -17;
        this.placedDate_ = 0L;
    }

    private void clearPlacedPrice() {
        this.bitField0_ &= -33;
        this.placedPrice_ = 0.0d;
    }

    private void clearQuantity() {
        this.bitField0_ &= -9;
        this.quantity_ = 0.0d;
    }

    private void clearStopLoss() {
        this.bitField0_ &= -65;
        this.stopLoss_ = 0.0d;
    }

    private void clearSymbol() {
        this.bitField0_ &= -5;
        this.symbol_ = getDefaultInstance().getSymbol();
    }

    private void clearTakeProfit() {
        this.bitField0_ &= -129;
        this.takeProfit_ = 0.0d;
    }

    private void clearTradeId() {
        this.bitField0_ &= -2;
        this.tradeId_ = 0L;
    }

    private void clearType() {
        this.bitField0_ &= -3;
        this.type_ = 0;
    }

    public static void applyPlacedDate(AddPendingTrade addPendingTrade, long value) {
        addPendingTrade.setPlacedDate(value);
    }

    public static void applyPlacedPrice(AddPendingTrade addPendingTrade, double value) {
        addPendingTrade.setPlacedPrice(value);
    }

    public static void applyQuantity(AddPendingTrade addPendingTrade, double value) {
        addPendingTrade.setQuantity(value);
    }

    public static void applyStopLoss(AddPendingTrade addPendingTrade, double value) {
        addPendingTrade.setStopLoss(value);
    }

    public static AddPendingTrade getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applySymbol(AddPendingTrade addPendingTrade, String value) {
        addPendingTrade.setSymbol(value);
    }

    public static void applyTakeProfit(AddPendingTrade addPendingTrade, double value) {
        addPendingTrade.setTakeProfit(value);
    }

    public static void applyTradeId(AddPendingTrade addPendingTrade, long value) {
        addPendingTrade.setTradeId(value);
    }

    public static void applyType(int value, AddPendingTrade addPendingTrade) {
        addPendingTrade.setType(value);
    }

    public static AddPendingTrade defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeLinks(OrderLinks orderLinks) {
        orderLinks.getClass();
        OrderLinks orderLinks2 = this.Links_;
        if (orderLinks2 == null || orderLinks2 == OrderLinks.getDefaultInstance()) {
            this.Links_ = orderLinks;
        } else {
            this.Links_ = OrderLinks.newBuilder(this.Links_).mergeFrom(orderLinks).buildPartial();
        }
        this.bitField0_ |= 1024;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AddPendingTrade parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AddPendingTrade parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<AddPendingTrade> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setComment(String value) {
        value.getClass();
        this.bitField0_ |= 512;
        this.comment_ = value;
    }

    private void setCommentBytes(ByteString value) {
        this.comment_ = value.toStringUtf8();
        this.bitField0_ |= 512;
    }

    private void setExpirationDate(long value) {
        this.bitField0_ |= 256;
        this.expirationDate_ = value;
    }

    private void setLinks(OrderLinks orderLinks) {
        orderLinks.getClass();
        this.Links_ = orderLinks;
        this.bitField0_ |= 1024;
    }

    private void setPlacedDate(long value) {
        this.bitField0_ |= 16;
        this.placedDate_ = value;
    }

    private void setPlacedPrice(double value) {
        this.bitField0_ |= 32;
        this.placedPrice_ = value;
    }

    private void setQuantity(double value) {
        this.bitField0_ |= 8;
        this.quantity_ = value;
    }

    private void setStopLoss(double value) {
        this.bitField0_ |= 64;
        this.stopLoss_ = value;
    }

    private void setSymbol(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.symbol_ = value;
    }

    private void setSymbolBytes(ByteString value) {
        this.symbol_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void setTakeProfit(double value) {
        this.bitField0_ |= 128;
        this.takeProfit_ = value;
    }

    private void setTradeId(long value) {
        this.bitField0_ |= 1;
        this.tradeId_ = value;
    }

    private void setType(int value) {
        this.bitField0_ |= 2;
        this.type_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AddPendingTrade();
            case NEW_BUILDER:
                return new Builder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000b\0\u0001\u0001\u000b\u000b\0\0\b\u0001\u1502\0\u0002\u1504\u0001\u0003\u1508\u0002\u0004\u1500\u0003\u0005\u1502\u0004\u0006\u1500\u0005\u0007\u1000\u0006\b\u1000\u0007\t\u1002\b\n\u1508\t\u000b\u1509\n", new Object[]{"bitField0_", "tradeId_", "type_", "symbol_", "quantity_", "placedDate_", "placedPrice_", "stopLoss_", "takeProfit_", "expirationDate_", "comment_", "Links_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AddPendingTrade> parser = PARSER;
                if (parser == null) {
                    synchronized (AddPendingTrade.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getComment() {
        return this.comment_;
    }

    public ByteString getCommentBytes() {
        return ByteString.copyFromUtf8(this.comment_);
    }

    public long getExpirationDate() {
        return this.expirationDate_;
    }

    public OrderLinks getLinks() {
        OrderLinks orderLinks = this.Links_;
        return orderLinks == null ? OrderLinks.getDefaultInstance() : orderLinks;
    }

    public long getPlacedDate() {
        return this.placedDate_;
    }

    public double getPlacedPrice() {
        return this.placedPrice_;
    }

    public double getQuantity() {
        return this.quantity_;
    }

    public double getStopLoss() {
        return this.stopLoss_;
    }

    public String getSymbol() {
        return this.symbol_;
    }

    public ByteString getSymbolBytes() {
        return ByteString.copyFromUtf8(this.symbol_);
    }

    public double getTakeProfit() {
        return this.takeProfit_;
    }

    public long getTradeId() {
        return this.tradeId_;
    }

    public int getType() {
        return this.type_;
    }

    public boolean hasComment() {
        return (this.bitField0_ & 512) != 0;
    }

    public boolean hasExpirationDate() {
        return (this.bitField0_ & 256) != 0;
    }

    public boolean hasLinks() {
        return (this.bitField0_ & 1024) != 0;
    }

    public boolean hasPlacedDate() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasPlacedPrice() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasQuantity() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasStopLoss() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasSymbol() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasTakeProfit() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasTradeId() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasType() {
        return (this.bitField0_ & 2) != 0;
    }

    public static Builder newBuilder(AddPendingTrade addPendingTrade) {
        return DEFAULT_INSTANCE.createBuilder(addPendingTrade);
    }

    public static AddPendingTrade parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AddPendingTrade parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static AddPendingTrade parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AddPendingTrade parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static AddPendingTrade parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AddPendingTrade parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static AddPendingTrade parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static AddPendingTrade parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static AddPendingTrade parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AddPendingTrade parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AddPendingTrade, Builder> implements AddPendingTradeOrBuilder {
        public final void setComment(String value) {
            copyOnWrite();
            AddPendingTrade.applyComment(this.instance, value);
        }

        public final void setExpirationDate(long value) {
            copyOnWrite();
            AddPendingTrade.applyExpirationDate(this.instance, value);
        }

        public final void setLinks(OrderLinks orderLinks) {
            copyOnWrite();
            AddPendingTrade.applyLinks(this.instance, orderLinks);
        }

        public final void setPlacedDate(long value) {
            copyOnWrite();
            AddPendingTrade.applyPlacedDate(this.instance, value);
        }

        public final void setPlacedPrice(double value) {
            copyOnWrite();
            AddPendingTrade.applyPlacedPrice(this.instance, value);
        }

        public final void setQuantity(double value) {
            copyOnWrite();
            AddPendingTrade.applyQuantity(this.instance, value);
        }

        public final void setStopLoss(double value) {
            copyOnWrite();
            AddPendingTrade.applyStopLoss(this.instance, value);
        }

        public final void setSymbol(String value) {
            copyOnWrite();
            AddPendingTrade.applySymbol(this.instance, value);
        }

        public final void setTakeProfit(double value) {
            copyOnWrite();
            AddPendingTrade.applyTakeProfit(this.instance, value);
        }

        public final void setTradeId(long value) {
            copyOnWrite();
            AddPendingTrade.applyTradeId(this.instance, value);
        }

        public final void setType(int value) {
            copyOnWrite();
            AddPendingTrade.applyType(value, this.instance);
        }

        public Builder(GeneratedMessageLite lite) {
            super((AddPendingTrade) lite);
        }
    }
}
