package com.xm.webApp;

/**
 * Protobuf type {@code com.xm.webApp.ModifyOpenTrade}
 */
public final class ModifyOpenTrade extends
    com.google.protobuf.GeneratedMessageLite<
        ModifyOpenTrade, ModifyOpenTrade.Builder> implements
    ModifyOpenTradeOrBuilder {
  private ModifyOpenTrade() {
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

  public static final int QUANTITY_FIELD_NUMBER = 3;
  private double quantity_;
  /**
   * @return Whether the quantity field is set.
   */
  public boolean hasQuantity() {
    return ((bitField0_ & 0x00000004) != 0);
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
    bitField0_ |= 0x00000004;
    quantity_ = value;
  }
  private void clearQuantity() {
    bitField0_ = (bitField0_ & ~0x00000004);
    quantity_ = 0D;
  }

  public static final int OPENDATE_FIELD_NUMBER = 4;
  private long openDate_;
  /**
   * @return Whether the openDate field is set.
   */
  public boolean hasOpenDate() {
    return ((bitField0_ & 0x00000008) != 0);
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
    bitField0_ |= 0x00000008;
    openDate_ = value;
  }
  private void clearOpenDate() {
    bitField0_ = (bitField0_ & ~0x00000008);
    openDate_ = 0L;
  }

  public static final int OPENPRICE_FIELD_NUMBER = 5;
  private double openPrice_;
  /**
   * @return Whether the openPrice field is set.
   */
  public boolean hasOpenPrice() {
    return ((bitField0_ & 0x00000010) != 0);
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
    bitField0_ |= 0x00000010;
    openPrice_ = value;
  }
  private void clearOpenPrice() {
    bitField0_ = (bitField0_ & ~0x00000010);
    openPrice_ = 0D;
  }

  public static final int STOPLOSS_FIELD_NUMBER = 6;
  private double stopLoss_;
  /**
   * @return Whether the stopLoss field is set.
   */
  public boolean hasStopLoss() {
    return ((bitField0_ & 0x00000020) != 0);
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
    bitField0_ |= 0x00000020;
    stopLoss_ = value;
  }
  private void clearStopLoss() {
    bitField0_ = (bitField0_ & ~0x00000020);
    stopLoss_ = 0D;
  }

  public static final int TAKEPROFIT_FIELD_NUMBER = 7;
  private double takeProfit_;
  /**
   * @return Whether the takeProfit field is set.
   */
  public boolean hasTakeProfit() {
    return ((bitField0_ & 0x00000040) != 0);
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
    bitField0_ |= 0x00000040;
    takeProfit_ = value;
  }
  private void clearTakeProfit() {
    bitField0_ = (bitField0_ & ~0x00000040);
    takeProfit_ = 0D;
  }

  public static final int MARGINRATE_FIELD_NUMBER = 8;
  private double marginRate_;
  /**
   * @return Whether the marginRate field is set.
   */
  public boolean hasMarginRate() {
    return ((bitField0_ & 0x00000080) != 0);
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
    bitField0_ |= 0x00000080;
    marginRate_ = value;
  }
  private void clearMarginRate() {
    bitField0_ = (bitField0_ & ~0x00000080);
    marginRate_ = 0D;
  }

  public static final int COMMENT_FIELD_NUMBER = 9;
  private java.lang.String comment_;
  /**
   * @return Whether the comment field is set.
   */
  public boolean hasComment() {
    return ((bitField0_ & 0x00000100) != 0);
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
  bitField0_ |= 0x00000100;
    comment_ = value;
  }
  private void clearComment() {
    bitField0_ = (bitField0_ & ~0x00000100);
    comment_ = getDefaultInstance().getComment();
  }
  /**
   * @param value The bytes for comment to set.
   */
  private void setCommentBytes(
      com.google.protobuf.ByteString value) {
    comment_ = value.toStringUtf8();
    bitField0_ |= 0x00000100;
  }

  public static com.xm.webApp.ModifyOpenTrade parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.xm.webApp.ModifyOpenTrade parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.xm.webApp.ModifyOpenTrade parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.xm.webApp.ModifyOpenTrade parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.xm.webApp.ModifyOpenTrade parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.xm.webApp.ModifyOpenTrade parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.xm.webApp.ModifyOpenTrade parseFrom(
      java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.xm.webApp.ModifyOpenTrade parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static com.xm.webApp.ModifyOpenTrade parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.xm.webApp.ModifyOpenTrade parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.xm.webApp.ModifyOpenTrade parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.xm.webApp.ModifyOpenTrade parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.xm.webApp.ModifyOpenTrade prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.xm.webApp.ModifyOpenTrade}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.xm.webApp.ModifyOpenTrade, Builder> implements
      com.xm.webApp.ModifyOpenTradeOrBuilder {
    public Builder(com.xm.webApp.ModifyOpenTrade defaultInstance) {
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
        return new com.xm.webApp.ModifyOpenTrade();
      }
      case NEW_BUILDER: {
        return new Builder(defaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "tradeId_",
            "cmd_",
            "quantity_",
            "openDate_",
            "openPrice_",
            "stopLoss_",
            "takeProfit_",
            "marginRate_",
            "comment_",
          };
          java.lang.String info =
              "\u0001\t\0\u0001\u0001\t\t\0\0\u0007\u0001\u1502\0\u0002\u1504\u0001" +
              "\u0003\u1500\u0002\u0004\u1502\u0003\u0005\u1500\u0004\u0006\u1000\u0005\u0007\u1000" +
              "\u0006\b\u1500\u0007\t\u1508\b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.xm.webApp.ModifyOpenTrade> parser = PARSER;
        if (parser == null) {
          synchronized (com.xm.webApp.ModifyOpenTrade.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.xm.webApp.ModifyOpenTrade>(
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


  private static final com.xm.webApp.ModifyOpenTrade DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ModifyOpenTrade();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ModifyOpenTrade.class, DEFAULT_INSTANCE);
  }

  /**
   * @return the default instance
   */
  public static com.xm.webApp.ModifyOpenTrade defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * @return the default instance
   */
  public static com.xm.webApp.ModifyOpenTrade getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ModifyOpenTrade> PARSER;

  /**
   * @return the parser
   */
  public static com.google.protobuf.Parser<ModifyOpenTrade> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
