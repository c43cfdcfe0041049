package com.xm.webApp;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AddClosedTrade extends GeneratedMessageLite<AddClosedTrade, AddClosedTrade.Builder> implements AddClosedTradeOrBuilder {
    public static final int CLOSEDATE_FIELD_NUMBER = 5;
    public static final int CLOSEPRICE_FIELD_NUMBER = 6;
    public static final int CMD_FIELD_NUMBER = 2;
    public static final int COMMENT_FIELD_NUMBER = 10;
    public static final int COMMISSION_FIELD_NUMBER = 7;
    private static final AddClosedTrade DEFAULT_INSTANCE = new AddClosedTrade();
    public static final int OPENORDERID_FIELD_NUMBER = 11;
    private static volatile Parser<AddClosedTrade> PARSER = null;
    public static final int PROFIT_FIELD_NUMBER = 9;
    public static final int QUANTITY_FIELD_NUMBER = 4;
    public static final int REASON_FIELD_NUMBER = 12;
    public static final int SWAP_FIELD_NUMBER = 8;
    public static final int SYMBOL_FIELD_NUMBER = 3;
    public static final int TRADEID_FIELD_NUMBER = 1;
    private int bitField0_;
    private long closeDate_;
    private double closePrice_;
    private int cmd_;
    private String comment_ = "";
    private double commission_;
    private long openOrderId_;
    private double profit_;
    private double quantity_;
    private String reason_ = "";
    private double swap_;
    private String symbol_ = "";
    private long tradeId_;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(AddClosedTrade.class, DEFAULT_INSTANCE);
    }

    private AddClosedTrade() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AddClosedTrade, Builder> implements AddClosedTradeOrBuilder {
        public Builder(GeneratedMessageLite lite) {
            super((AddClosedTrade) lite);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AddClosedTrade();
            case NEW_BUILDER:
                return new Builder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "tradeId_", "cmd_", "symbol_", "quantity_", "closeDate_", "closePrice_", "commission_", "swap_", "profit_", "comment_", "openOrderId_", "reason_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\f\0\u0001\u0001\f\f\0\0\f\u0001\u1502\0\u0002\u1504\u0001\u0003\u1508\u0002\u0004\u1500\u0003\u0005\u1502\u0004\u0006\u1500\u0005\u0007\u1500\u0006\b\u1500\u0007\t\u1500\b\n\u1508\t\u000b\u1502\n\f\u1508\u000b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AddClosedTrade> parser = PARSER;
                if (parser == null) {
                    synchronized (AddClosedTrade.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static AddClosedTrade defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasTradeId() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getTradeId() {
        return this.tradeId_;
    }

    private void setTradeId(long value) {
        this.bitField0_ |= 1;
        this.tradeId_ = value;
    }

    private void clearTradeId() {
        this.bitField0_ &= -2;
        this.tradeId_ = 0;
    }

    public boolean hasCmd() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getCmd() {
        return this.cmd_;
    }

    private void setCmd(int value) {
        this.bitField0_ |= 2;
        this.cmd_ = value;
    }

    private void clearCmd() {
        this.bitField0_ &= -3;
        this.cmd_ = 0;
    }

    public boolean hasSymbol() {
        return (this.bitField0_ & 4) != 0;
    }

    public String getSymbol() {
        return this.symbol_;
    }

    public ByteString getSymbolBytes() {
        return ByteString.copyFromUtf8(this.symbol_);
    }

    private void setSymbol(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.symbol_ = value;
    }

    private void clearSymbol() {
        this.bitField0_ &= -5;
        this.symbol_ = getDefaultInstance().getSymbol();
    }

    private void setSymbolBytes(ByteString value) {
        this.symbol_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    public boolean hasQuantity() {
        return (this.bitField0_ & 8) != 0;
    }

    public double getQuantity() {
        return this.quantity_;
    }

    private void setQuantity(double value) {
        this.bitField0_ |= 8;
        this.quantity_ = value;
    }

    private void clearQuantity() {
        this.bitField0_ &= -9;
        this.quantity_ = 0.0d;
    }

    public boolean hasCloseDate() {
        return (this.bitField0_ & 16) != 0;
    }

    public long getCloseDate() {
        return this.closeDate_;
    }

    private void setCloseDate(long value) {
        this.bitField0_ |= 16;
        this.closeDate_ = value;
    }

    private void clearCloseDate() {
        this.bitField0_ &= -17;
        this.closeDate_ = 0;
    }

    public boolean hasClosePrice() {
        return (this.bitField0_ & 32) != 0;
    }

    public double getClosePrice() {
        return this.closePrice_;
    }

    private void setClosePrice(double value) {
        this.bitField0_ |= 32;
        this.closePrice_ = value;
    }

    private void clearClosePrice() {
        this.bitField0_ &= -33;
        this.closePrice_ = 0.0d;
    }

    public boolean hasCommission() {
        return (this.bitField0_ & 64) != 0;
    }

    public double getCommission() {
        return this.commission_;
    }

    private void setCommission(double value) {
        this.bitField0_ |= 64;
        this.commission_ = value;
    }

    private void clearCommission() {
        this.bitField0_ &= -65;
        this.commission_ = 0.0d;
    }

    public boolean hasSwap() {
        return (this.bitField0_ & 128) != 0;
    }

    public double getSwap() {
        return this.swap_;
    }

    private void setSwap(double value) {
        this.bitField0_ |= 128;
        this.swap_ = value;
    }

    private void clearSwap() {
        this.bitField0_ &= -129;
        this.swap_ = 0.0d;
    }

    public boolean hasProfit() {
        return (this.bitField0_ & 256) != 0;
    }

    public double getProfit() {
        return this.profit_;
    }

    private void setProfit(double value) {
        this.bitField0_ |= 256;
        this.profit_ = value;
    }

    private void clearProfit() {
        this.bitField0_ &= -257;
        this.profit_ = 0.0d;
    }

    public boolean hasComment() {
        return (this.bitField0_ & 512) != 0;
    }

    public String getComment() {
        return this.comment_;
    }

    public ByteString getCommentBytes() {
        return ByteString.copyFromUtf8(this.comment_);
    }

    private void setComment(String value) {
        value.getClass();
        this.bitField0_ |= 512;
        this.comment_ = value;
    }

    private void clearComment() {
        this.bitField0_ &= -513;
        this.comment_ = getDefaultInstance().getComment();
    }

    private void setCommentBytes(ByteString value) {
        this.comment_ = value.toStringUtf8();
        this.bitField0_ |= 512;
    }

    public boolean hasOpenOrderId() {
        return (this.bitField0_ & 1024) != 0;
    }

    public long getOpenOrderId() {
        return this.openOrderId_;
    }

    private void setOpenOrderId(long value) {
        this.bitField0_ |= 1024;
        this.openOrderId_ = value;
    }

    private void clearOpenOrderId() {
        this.bitField0_ &= -1025;
        this.openOrderId_ = 0;
    }

    public boolean hasReason() {
        return (this.bitField0_ & 2048) != 0;
    }

    public String getReason() {
        return this.reason_;
    }

    public ByteString getReasonBytes() {
        return ByteString.copyFromUtf8(this.reason_);
    }

    private void setReason(String value) {
        value.getClass();
        this.bitField0_ |= 2048;
        this.reason_ = value;
    }

    private void clearReason() {
        this.bitField0_ &= -2049;
        this.reason_ = getDefaultInstance().getReason();
    }

    private void setReasonBytes(ByteString value) {
        this.reason_ = value.toStringUtf8();
        this.bitField0_ |= 2048;
    }

    public static AddClosedTrade parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddClosedTrade parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddClosedTrade parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddClosedTrade parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddClosedTrade parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddClosedTrade parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddClosedTrade parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddClosedTrade parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddClosedTrade parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AddClosedTrade parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddClosedTrade parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddClosedTrade parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AddClosedTrade prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AddClosedTrade getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AddClosedTrade> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
