package com.xm.webApp;

/**
 * Protobuf type {@code com.xm.webApp.ModifyClosedTrade}
 */
public final class ModifyClosedTrade extends
    com.google.protobuf.GeneratedMessageLite<
        ModifyClosedTrade, ModifyClosedTrade.Builder> implements
    ModifyClosedTradeOrBuilder {
  private ModifyClosedTrade() {
    symbol_ = "";
    comment_ = "";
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
  private void clearCmd() {    bitField0_ = (bitField0_ & ~0x00000002);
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
    quantity_ = 0D;
  }

  public static final int CLOSEDATE_FIELD_NUMBER = 5;
  private long closeDate_;
  /**
   * @return Whether the closeDate field is set.
   */
  public boolean hasCloseDate() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * @return The closeDate.
   */
  public long getCloseDate() {
    return closeDate_;
  }
  /**
   * @param value The closeDate to set.
   */
  private void setCloseDate(long value) {
    bitField0_ |= 0x00000010;
    closeDate_ = value;
  }
  private void clearCloseDate() {
    bitField0_ = (bitField0_ & ~0x00000010);
    closeDate_ = 0L;
  }

  public static final int CLOSEPRICE_FIELD_NUMBER = 6;
  private double closePrice_;
  /**
   * @return Whether the closePrice field is set.
   */
  public boolean hasClosePrice() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * @return The closePrice.
   */
  public double getClosePrice() {
    return closePrice_;
  }
  /**
   * @param value The closePrice to set.
   */
  private void setClosePrice(double value) {
    bitField0_ |= 0x00000020;
    closePrice_ = value;
  }
  private void clearClosePrice() {
    bitField0_ = (bitField0_ & ~0x00000020);
    closePrice_ = 0D;
  }

  public static final int COMMISSION_FIELD_NUMBER = 7;
  private double commission_;
  /**
   * @return Whether the commission field is set.
   */
  public boolean hasCommission() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /**
   * @return The commission.
   */
  public double getCommission() {
    return commission_;
  }
  /**
   * @param value The commission to set.
   */
  private void setCommission(double value) {
    bitField0_ |= 0x00000040;
    commission_ = value;
  }
  private void clearCommission() {
    bitField0_ = (bitField0_ & ~0x00000040);
    commission_ = 0D;
  }

  public static final int SWAP_FIELD_NUMBER = 8;
  private double swap_;
  /**
   * @return Whether the swap field is set.
   */
  public boolean hasSwap() {
    return ((bitField0_ & 0x00000080) != 0);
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
    bitField0_ |= 0x00000080;
    swap_ = value;
  }
  private void clearSwap() {
    bitField0_ = (bitField0_ & ~0x00000080);
    swap_ = 0D;
  }

  public static final int PROFIT_FIELD_NUMBER = 9;
  private double profit_;
  /**
   * @return Whether the profit field is set.
   */
  public boolean hasProfit() {
    return ((bitField0_ & 0x00000100) != 0);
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
    bitField0_ |= 0x00000100;
    profit_ = value;
  }
  private void clearProfit() {
    bitField0_ = (bitField0_ & ~0x00000100);
    profit_ = 0D;
  }

  public static final int COMMENT_FIELD_NUMBER = 10;
  private java.lang.String comment_;
  /**
   * @return Whether the comment field is set.
   */
  public boolean hasComment() {
    return ((bitField0_ & 0x00000200) != 0);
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
  bitField0_ |= 0x00000200;
    comment_ = value;
  }
  private void clearComment() {
    bitField0_ = (bitField0_ & ~0x00000200);
    comment_ = getDefaultInstance().getComment();
  }
  /**
   * @param value The bytes for comment to set.
   */
  private void setCommentBytes(
      com.google.protobuf.ByteString value) {
    comment_ = value.toStringUtf8();
    bitField0_ |= 0x00000200;
  }

  public static com.xm.webApp.ModifyClosedTrade parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.xm.webApp.ModifyClosedTrade parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.xm.webApp.ModifyClosedTrade parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.xm.webApp.ModifyClosedTrade parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.xm.webApp.ModifyClosedTrade parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.xm.webApp.ModifyClosedTrade parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.xm.webApp.ModifyClosedTrade parseFrom(
      java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.xm.webApp.ModifyClosedTrade parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static com.xm.webApp.ModifyClosedTrade parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.xm.webApp.ModifyClosedTrade parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.xm.webApp.ModifyClosedTrade parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.xm.webApp.ModifyClosedTrade parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.xm.webApp.ModifyClosedTrade prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.xm.webApp.ModifyClosedTrade}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.xm.webApp.ModifyClosedTrade, Builder> implements
      com.xm.webApp.ModifyClosedTradeOrBuilder {
    public Builder(com.xm.webApp.ModifyClosedTrade defaultInstance) {
      super(defaultInstance);
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.xm.webApp.ModifyClosedTrade();
      }
      case NEW_BUILDER: {
        return new Builder(defaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "tradeId_",
            "cmd_",
            "symbol_",
            "quantity_",
            "closeDate_",
            "closePrice_",
            "commission_",
            "swap_",
            "profit_",
            "comment_",
          };
          java.lang.String info =
              "\u0001\n\0\u0001\u0001\n\n\0\0\n\u0001\u1502\0\u0002\u1504\u0001" +
              "\u0003\u1508\u0002\u0004\u1500\u0003\u0005\u1502\u0004\u0006\u1500\u0005\u0007\u1500" +
              "\u0006\b\u1500\u0007\t\u1500\b\n\u1508\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.xm.webApp.ModifyClosedTrade> parser = PARSER;
        if (parser == null) {
          synchronized (com.xm.webApp.ModifyClosedTrade.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.xm.webApp.ModifyClosedTrade>(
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
      memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final com.xm.webApp.ModifyClosedTrade DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ModifyClosedTrade();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ModifyClosedTrade.class, DEFAULT_INSTANCE);
  }

  /**
   * @return the default instance
   */
  public static com.xm.webApp.ModifyClosedTrade defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * @return the default instance
   */
  public static com.xm.webApp.ModifyClosedTrade getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ModifyClosedTrade> PARSER;

  /**
   * @return the parser
   */
  public static com.google.protobuf.Parser<ModifyClosedTrade> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
