package com.xm.webApp;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ModifyPendingTrade extends
        GeneratedMessageLite<ModifyPendingTrade, ModifyPendingTrade.Builder> implements
        ModifyPendingTradeOrBuilder {
    private ModifyPendingTrade() {
        symbol_ = "";
        comment_ = "";
    }
    private static volatile Parser<ModifyPendingTrade> PARSER;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int TRADEID_FIELD_NUMBER = 1;
    private long tradeId_;
    public boolean hasTradeId() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    public long getTradeId() {
        return tradeId_;
    }
    private void setTradeId(long value) {
        bitField0_ |= 0x00000001;
        tradeId_ = value;
    }
    private void clearTradeId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        tradeId_ = 0L;
    }

    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;
    public boolean hasType() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    public int getType() {
        return type_;
    }
    private void setType(int value) {
        bitField0_ |= 0x00000002;
        type_ = value;
    }
    private void clearType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        type_ = 0;
    }

    public static final int SYMBOL_FIELD_NUMBER = 3;
    private String symbol_;
    public boolean hasSymbol() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    public String getSymbol() {
        return symbol_;
    }
    public ByteString
    getSymbolBytes() {
        return ByteString.copyFromUtf8(symbol_);
    }
    private void setSymbol(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000004;
        symbol_ = value;
    }
    private void clearSymbol() {
        bitField0_ = (bitField0_ & ~0x00000004);
        symbol_ = getDefaultInstance().getSymbol();
    }
    private void setSymbolBytes(
            ByteString value) {
        symbol_ = value.toStringUtf8();
        bitField0_ |= 0x00000004;
    }

    public static final int QUANTITY_FIELD_NUMBER = 4;
    private double quantity_;
    public boolean hasQuantity() {
        return ((bitField0_ & 0x00000008) != 0);
    }
    public double getQuantity() {
        return quantity_;
    }
    private void setQuantity(double value) {
        bitField0_ |= 0x00000008;
        quantity_ = value;
    }
    private void clearQuantity() {
        bitField0_ = (bitField0_ & ~0x00000008);
        quantity_ = 0D;
    }

    public static final int PLACEDDATE_FIELD_NUMBER = 5;
    private long placedDate_;
    public boolean hasPlacedDate() {
        return ((bitField0_ & 0x00000010) != 0);
    }
    public long getPlacedDate() {
        return placedDate_;
    }
    private void setPlacedDate(long value) {
        bitField0_ |= 0x00000010;
        placedDate_ = value;
    }
    private void clearPlacedDate() {
        bitField0_ = (bitField0_ & ~0x00000010);
        placedDate_ = 0L;
    }

    public static final int PLACEDPRICE_FIELD_NUMBER = 6;
    private double placedPrice_;
    public boolean hasPlacedPrice() {
        return ((bitField0_ & 0x00000020) != 0);
    }
    public double getPlacedPrice() {
        return placedPrice_;
    }
    private void setPlacedPrice(double value) {
        bitField0_ |= 0x00000020;
        placedPrice_ = value;
    }
    private void clearPlacedPrice() {
        bitField0_ = (bitField0_ & ~0x00000020);
        placedPrice_ = 0D;
    }

    public static final int STOPLOSS_FIELD_NUMBER = 7;
    private double stopLoss_;
    public boolean hasStopLoss() {
        return ((bitField0_ & 0x00000040) != 0);
    }
    public double getStopLoss() {
        return stopLoss_;
    }
    private void setStopLoss(double value) {
        bitField0_ |= 0x00000040;
        stopLoss_ = value;
    }
    private void clearStopLoss() {
        bitField0_ = (bitField0_ & ~0x00000040);
        stopLoss_ = 0D;
    }

    public static final int TAKEPROFIT_FIELD_NUMBER = 8;
    private double takeProfit_;
    public boolean hasTakeProfit() {
        return ((bitField0_ & 0x00000080) != 0);
    }
    public double getTakeProfit() {
        return takeProfit_;
    }
    private void setTakeProfit(double value) {
        bitField0_ |= 0x00000080;
        takeProfit_ = value;
    }
    private void clearTakeProfit() {
        bitField0_ = (bitField0_ & ~0x00000080);
        takeProfit_ = 0D;
    }

    public static final int EXPIRATIONDATE_FIELD_NUMBER = 9;
    private long expirationDate_;
    public boolean hasExpirationDate() {
        return ((bitField0_ & 0x00000100) != 0);
    }
    public long getExpirationDate() {
        return expirationDate_;
    }
    private void setExpirationDate(long value) {
        bitField0_ |= 0x00000100;
        expirationDate_ = value;
    }
    private void clearExpirationDate() {
        bitField0_ = (bitField0_ & ~0x00000100);
        expirationDate_ = 0L;
    }

    public static final int COMMENT_FIELD_NUMBER = 10;
    private String comment_;
    public boolean hasComment() {
        return ((bitField0_ & 0x00000200) != 0);
    }
    public String getComment() {
        return comment_;
    }
    public ByteString
    getCommentBytes() {
        return ByteString.copyFromUtf8(comment_);
    }
    private void setComment(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000200;
        comment_ = value;
    }
    private void clearComment() {
        bitField0_ = (bitField0_ & ~0x00000200);
        comment_ = getDefaultInstance().getComment();
    }
    private void setCommentBytes(
            ByteString value) {
        comment_ = value.toStringUtf8();
        bitField0_ |= 0x00000200;
    }

    public static com.xm.webApp.ModifyPendingTrade sharedInstance() {
        return DEFAULT_INSTANCE;
    }
    public static ModifyPendingTrade parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ModifyPendingTrade parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModifyPendingTrade parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ModifyPendingTrade parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ModifyPendingTrade parseDelimitedFrom(InputStream input)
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
                return new ModifyPendingTrade();
            }
            case NEW_BUILDER: {
                return new Builder(sharedInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "tradeId_",
                        "type_",
                        "symbol_",
                        "quantity_",
                        "placedDate_",
                        "placedPrice_",
                        "stopLoss_",
                        "takeProfit_",
                        "expirationDate_",
                        "comment_",
                };
                String info =
                        "\u0001\n\0\u0001\u0001\n\n\0\0\u0007\u0001\u1502\0\u0002\u1504" +
                                "\u0001\u0003\u1508\u0002\u0004\u1500\u0003\u0005\u1502\u0004\u0006\u1500\u0005" +
                                "\u0007\u1000\u0006\b\u1000\u0007\t\u1002\b\n\u1508\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<com.xm.webApp.ModifyPendingTrade> parser = PARSER;
                if (parser == null) {
                    synchronized (com.xm.webApp.ModifyPendingTrade.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.xm.webApp.ModifyPendingTrade>(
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

    private static final com.xm.webApp.ModifyPendingTrade DEFAULT_INSTANCE;
    static {
        ModifyPendingTrade defaultInstance = new ModifyPendingTrade();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ModifyPendingTrade.class, defaultInstance);
    }

    public static com.xm.webApp.ModifyPendingTrade getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ModifyPendingTrade> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<ModifyPendingTrade, Builder>
            implements ModifyPendingTradeOrBuilder {
        public Builder(GeneratedMessageLite defaultInstance) {
            super((ModifyPendingTrade) defaultInstance);
        }
    }
    public static Builder newBuilder() {
        return sharedInstance().createBuilder();
    }

    public static Builder newBuilder(ModifyPendingTrade proto) {
        return DEFAULT_INSTANCE.createBuilder(proto);
    }

    public static ModifyPendingTrade parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ModifyPendingTrade parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ModifyPendingTrade parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ModifyPendingTrade parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ModifyPendingTrade parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ModifyPendingTrade parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ModifyPendingTrade parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
