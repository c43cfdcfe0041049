package com.xm.webApp;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Open Trade Data
 *
 * Protobuf type {@code AddOpenTrade}
 */
public final class AddOpenTrade extends
        GeneratedMessageLite<AddOpenTrade, AddOpenTrade.Builder> implements
        AddOpenTradeOrBuilder {
    private AddOpenTrade() {
        comment_ = "";
        symbol_ = "";
    }

    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int TRADEID_FIELD_NUMBER = 1;
    private long tradeId_;

    /**
     * @return Whether the tradeId field is set.
     */
    public boolean hasTradeId() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * @return The tradeId.
     */
    public long getTradeId() {
        return tradeId_;
    }

    /**
     * @param value The tradeId to set.
     */
    private void setTradeId(long value) {
        bitField0_ |= 0x00000001;
        tradeId_ = value;
    }

    private void clearTradeId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        tradeId_ = 0L;
    }

    public static final int CMD_FIELD_NUMBER = 2;
    private int cmd_;

    /**
     * @return Whether the cmd field is set.
     */
    public boolean hasCmd() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * @return The cmd.
     */
    public int getCmd() {
        return cmd_;
    }

    /**
     * @param value The cmd to set.
     */
    private void setCmd(int value) {
        bitField0_ |= 0x00000002;
        cmd_ = value;
    }

    private void clearCmd() {
        bitField0_ = (bitField0_ & ~0x00000002);
        cmd_ = 0;
    }

    public static final int SYMBOL_FIELD_NUMBER = 3;
    private java.lang.String symbol_;

    /**
     * @return Whether the symbol field is set.
     */
    public boolean hasSymbol() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    /**
     * @return The symbol.
     */
    public java.lang.String getSymbol() {
        return symbol_;
    }

    /**
     * @return The bytes for symbol.
     */
    public com.google.protobuf.ByteString
    getSymbolBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(symbol_);
    }

    /**
     * @param value The symbol to set.
     */
    private void setSymbol(
            java.lang.String value) {
        value.getClass();
        bitField0_ |= 0x00000004;
        symbol_ = value;
    }

    private void clearSymbol() {
        bitField0_ = (bitField0_ & ~0x00000004);
        symbol_ = getDefaultInstance().getSymbol();
    }

    /**
     * @param value The bytes for symbol to set.
     */
    private void setSymbolBytes(
            com.google.protobuf.ByteString value) {
        symbol_ = value.toStringUtf8();
        bitField0_ |= 0x00000004;
    }

    public static final int QUANTITY_FIELD_NUMBER = 4;
    private double quantity_;

    /**
     * @return Whether the quantity field is set.
     */
    public boolean hasQuantity() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    /**
     * @return The quantity.
     */
    public double getQuantity() {
        return quantity_;
    }

    /**
     * @param value The quantity to set.
     */
    private void setQuantity(double value) {
        bitField0_ |= 0x00000008;
        quantity_ = value;
    }

    private void clearQuantity() {
        bitField0_ = (bitField0_ & ~0x00000008);
        quantity_ = 0;
    }

    public static final int OPENDATE_FIELD_NUMBER = 5;
    private long openDate_;

    /**
     * @return Whether the openDate field is set.
     */
    public boolean hasOpenDate() {
        return ((bitField0_ & 0x00000010) != 0);
    }

    /**
     * @return The openDate.
     */
    public long getOpenDate() {
        return openDate_;
    }

    /**
     * @param value The openDate to set.
     */
    private void setOpenDate(long value) {
        bitField0_ |= 0x00000010;
        openDate_ = value;
    }

    private void clearOpenDate() {
        bitField0_ = (bitField0_ & ~0x00000010);
        openDate_ = 0L;
    }

    public static final int OPENPRICE_FIELD_NUMBER = 6;
    private double openPrice_;

    /**
     * @return Whether the openPrice field is set.
     */
    public boolean hasOpenPrice() {
        return ((bitField0_ & 0x00000020) != 0);
    }

    /**
     * @return The openPrice.
     */
    public double getOpenPrice() {
        return openPrice_;
    }

    /**
     * @param value The openPrice to set.
     */
    private void setOpenPrice(double value) {
        bitField0_ |= 0x00000020;
        openPrice_ = value;
    }

    private void clearOpenPrice() {
        bitField0_ = (bitField0_ & ~0x00000020);
        openPrice_ = 0D;
    }

    public static final int STOPLOSS_FIELD_NUMBER = 7;
    private double stopLoss_;

    /**
     * @return Whether the stopLoss field is set.
     */
    public boolean hasStopLoss() {
        return ((bitField0_ & 0x00000040) != 0);
    }

    /**
     * @return The stopLoss.
     */
    public double getStopLoss() {
        return stopLoss_;
    }

    /**
     * @param value The stopLoss to set.
     */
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

    /**
     * @return Whether the takeProfit field is set.
     */
    public boolean hasTakeProfit() {
        return ((bitField0_ & 0x00000080) != 0);
    }

    /**
     * @return The takeProfit.
     */
    public double getTakeProfit() {
        return takeProfit_;
    }

    /**
     * @param value The takeProfit to set.
     */
    private void setTakeProfit(double value) {
        bitField0_ |= 0x00000080;
        takeProfit_ = value;
    }

    private void clearTakeProfit() {
        bitField0_ = (bitField0_ & ~0x00000080);
        takeProfit_ = 0D;
    }

    public static final int SWAP_FIELD_NUMBER = 9;
    private double swap_;

    /**
     * @return Whether the swap field is set.
     */
    public boolean hasSwap() {
        return ((bitField0_ & 0x00000100) != 0);
    }

    /**
     * @return The swap.
     */
    public double getSwap() {
        return swap_;
    }

    /**
     * @param value The swap to set.
     */
    private void setSwap(double value) {
        bitField0_ |= 0x00000100;
        swap_ = value;
    }

    private void clearSwap() {
        bitField0_ = (bitField0_ & ~0x00000100);
        swap_ = 0D;
    }

    public static final int PROFIT_FIELD_NUMBER = 10;
    private double profit_;

    /**
     * @return Whether the profit field is set.
     */
    public boolean hasProfit() {
        return ((bitField0_ & 0x00000200) != 0);
    }

    /**
     * @return The profit.
     */
    public double getProfit() {
        return profit_;
    }

    /**
     * @param value The profit to set.
     */
    private void setProfit(double value) {
        bitField0_ |= 0x00000200;
        profit_ = value;
    }

    private void clearProfit() {
        bitField0_ = (bitField0_ & ~0x00000200);
        profit_ = 0D;
    }

    public static final int MARGINRATE_FIELD_NUMBER = 11;
    private double marginRate_;

    /**
     * @return Whether the marginRate field is set.
     */
    public boolean hasMarginRate() {
        return ((bitField0_ & 0x00000400) != 0);
    }

    /**
     * @return The marginRate.
     */
    public double getMarginRate() {
        return marginRate_;
    }

    /**
     * @param value The marginRate to set.
     */
    private void setMarginRate(double value) {
        bitField0_ |= 0x00000400;
        marginRate_ = value;
    }

    private void clearMarginRate() {
        bitField0_ = (bitField0_ & ~0x00000400);
        marginRate_ = 0D;
    }

    public static final int _LINKS_FIELD_NUMBER = 12;
    private OrderLinks Links_;

    public boolean hasLinks() {
        return ((bitField0_ & 0x00000800) != 0);
    }

    public OrderLinks getLinks() {
        return Links_ == null ? OrderLinks.getDefaultInstance() : Links_;
    }

    private void setLinks(OrderLinks value) {
        value.getClass();
        Links_ = value;
        bitField0_ |= 0x00000800;
    }

    private void mergeLinks(OrderLinks value) {
        value.getClass();
        if (Links_ != null &&
                Links_ != OrderLinks.getDefaultInstance()) {
            Links_ =
                    OrderLinks.newBuilder(Links_).mergeFrom(value).buildPartial();
        } else {
            Links_ = value;
        }
        bitField0_ |= 0x00000800;
    }

    private void clearLinks() {
        Links_ = null;
        bitField0_ = (bitField0_ & ~0x00000800);
    }

    public static final int COMMENT_FIELD_NUMBER = 13;
    private java.lang.String comment_;

    /**
     * @return Whether the comment field is set.
     */
    public boolean hasComment() {
        return ((bitField0_ & 0x00001000) != 0);
    }

    /**
     * @return The comment.
     */
    public java.lang.String getComment() {
        return comment_;
    }

    /**
     * @return The bytes for comment.
     */
    public com.google.protobuf.ByteString
    getCommentBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(comment_);
    }

    /**
     * @param value The comment to set.
     */
    private void setComment(
            java.lang.String value) {
        value.getClass();
        bitField0_ |= 0x00001000;
        comment_ = value;
    }

    private void clearComment() {
        bitField0_ = (bitField0_ & ~0x00001000);
        comment_ = getDefaultInstance().getComment();
    }

    /**
     * @param value The bytes for comment to set.
     */
    private void setCommentBytes(
            com.google.protobuf.ByteString value) {
        comment_ = value.toStringUtf8();
        bitField0_ |= 0x00001000;
    }

    public static AddOpenTrade parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AddOpenTrade parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddOpenTrade parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AddOpenTrade parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddOpenTrade parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AddOpenTrade parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddOpenTrade parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AddOpenTrade parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddOpenTrade parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AddOpenTrade parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddOpenTrade parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AddOpenTrade parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AddOpenTrade prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @java.lang.Override
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AddOpenTrade();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "bitField0_",
                        "tradeId_",
                        "cmd_",
                        "symbol_",
                        "quantity_",
                        "openDate_",
                        "openPrice_",
                        "stopLoss_",
                        "takeProfit_",
                        "swap_",
                        "profit_",
                        "marginRate_",
                        "Links_",
                        "comment_",
                };
                java.lang.String info =
                        "\u0001\r\u0000\u0001\u0001\r\r\u0000\u0000\u000b\u0001\u1502\u0000\u0002\u1504\u0001" +
                                "\u0003\u1508\u0002\u0004\u1500\u0003\u0005\u1502\u0004\u0006\u1500\u0005\u0007" +
                                "\u1000\u0006\b\u1000\u0007\t\u1500\b\n\u1500\t\u000b\u1500\n\f\u1509\u000b\r\u1508" +
                                "\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AddOpenTrade> parser = PARSER;
                if (parser == null) {
                    synchronized (AddOpenTrade.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AddOpenTrade>(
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


    private static final AddOpenTrade DEFAULT_INSTANCE;

    static {
        AddOpenTrade defaultInstance = new AddOpenTrade();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AddOpenTrade.class, defaultInstance);
    }

    public static AddOpenTrade getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AddOpenTrade> PARSER;

    /**
     * Protobuf type {@code AddOpenTrade}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AddOpenTrade, Builder> implements
            AddOpenTradeOrBuilder {
        public Builder(GeneratedMessageLite lite) {
            super((AddOpenTrade) lite);
        }


        /**
         * @param value The tradeId to set.
         */
        public final void setTradeId3(long value) {
            copyOnWrite();
            instance.setTradeId(value);
        }

        /**
         * @param value The cmd to set.
         */
        public final void setCmd3(int value) {
            copyOnWrite();
            instance.setCmd(value);
        }

        /**
         * @param value The symbol to set.
         */
        public final void setSymbol3(
                java.lang.String value) {
            copyOnWrite();
            instance.setSymbol(value);
        }

        /**
         * @param value The quantity to set.
         */
        public final void setQuantity3(double value) {
            copyOnWrite();
            instance.setQuantity(value);
        }

        /**
         * @param value The openDate to set.
         */
        public final void setOpenDate3(long value) {
            copyOnWrite();
            instance.setOpenDate(value);
        }

        /**
         * @param value The openPrice to set.
         */
        public final void setOpenPrice3(double value) {
            copyOnWrite();
            instance.setOpenPrice(value);
        }

        /**
         * @param value The stopLoss to set.
         */
        public final void setStopLoss3(double value) {
            copyOnWrite();
            instance.setStopLoss(value);
        }

        /**
         * @param value The takeProfit to set.
         */
        public final void setTakeProfit3(double value) {
            copyOnWrite();
            instance.setTakeProfit(value);
        }

        /**
         * @param value The swap to set.
         */
        public final void setSwap3(double value) {
            copyOnWrite();
            instance.setSwap(value);
        }

        /**
         * @param value The profit to set.
         */
        public final void setProfit3(double value) {
            copyOnWrite();
            instance.setProfit(value);
        }

        /**
         * @param value The marginRate to set.
         */
        public final void setMarginRate3(double value) {
            copyOnWrite();
            instance.setMarginRate(value);
        }

        public final void setLinks3(OrderLinks value) {
            copyOnWrite();
            instance.setLinks(value);
        }

        /**
         * @param value The comment to set.
         */
        public final void setComment3(
                java.lang.String value) {
            copyOnWrite();
            instance.setComment(value);
        }
    }

}
