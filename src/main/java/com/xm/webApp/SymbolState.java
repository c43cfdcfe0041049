package com.xm.webApp;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SymbolState extends GeneratedMessageLite<SymbolState, SymbolState.Builder> implements SymbolStateOrBuilder {
  public static final int ASK_FIELD_NUMBER = 3;
  public static final int BID_FIELD_NUMBER = 2;
  public static final int DAILYHIGH_FIELD_NUMBER = 5;
  public static final int DAILYLOW_FIELD_NUMBER = 6;
  private static volatile Parser<SymbolState> PARSER;
  public static final int SYMBOLID_FIELD_NUMBER = 8;
  public static final int SYMBOL_FIELD_NUMBER = 1;
  public static final int TIMESTAMP_FIELD_NUMBER = 4;
  public static final int TODAYOPEN_FIELD_NUMBER = 7;
  private static final SymbolState DEFAULT_INSTANCE;
  private double ask_;
  private double bid_;
  private int bitField0_;
  private double dailyHigh_;
  private double dailyLow_;
  private int symbolId_;
  private long timestamp_;
  private double todayOpen_;
  private byte memoizedIsInitialized = 2;
  private String symbol_ = "";

  private SymbolState() {
  }

  private void clearAsk() {
    this.bitField0_ &= -5;
    this.ask_ = 0.0d;
  }

  private void clearBid() {
    this.bitField0_ &= -3;
    this.bid_ = 0.0d;
  }

  private void clearDailyHigh() {
    this.bitField0_ &= -17;
    this.dailyHigh_ = 0.0d;
  }

  private void clearDailyLow() {
    this.bitField0_ &= -33;
    this.dailyLow_ = 0.0d;
  }

  private void clearSymbol() {
    this.bitField0_ &= -2;
    this.symbol_ = getDefaultInstance().getSymbol();
  }

  private void clearSymbolId() {
    this.bitField0_ &= -129;
    this.symbolId_ = 0;
  }

  private void clearTimestamp() {
    this.bitField0_ &= -9;
    this.timestamp_ = 0;
  }

  private void clearTodayOpen() {
    this.bitField0_ &= -65;
    this.todayOpen_ = 0.0d;
  }

  public static SymbolState getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static SymbolState parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static SymbolState parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Parser<SymbolState> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setAsk(double value) {
    this.bitField0_ |= 4;
    this.ask_ = value;
  }

  private void setBid(double value) {
    this.bitField0_ |= 2;
    this.bid_ = value;
  }

  private void setDailyHigh(double value) {
    this.bitField0_ |= 16;
    this.dailyHigh_ = value;
  }

  private void setDailyLow(double value) {
    this.bitField0_ |= 32;
    this.dailyLow_ = value;
  }

  private void setSymbol(String value) {
    if (value != null) {
      this.bitField0_ |= 1;
      this.symbol_ = value;
      return;
    }
    throw new NullPointerException();
  }

  private void setSymbolBytes(ByteString value) {
    this.symbol_ = value.toStringUtf8();
    this.bitField0_ |= 1;
  }

  private void setSymbolId(int value) {
    this.bitField0_ |= 128;
    this.symbolId_ = value;
  }

  private void setTimestamp(long value) {
    this.bitField0_ |= 8;
    this.timestamp_ = value;
  }

  private void setTodayOpen(double value) {
    this.bitField0_ |= 64;
    this.todayOpen_ = value;
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new SymbolState();
      case NEW_BUILDER:
        return new Builder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\0\u0001\u0001\b\b\0\0\u0001\u0001\u1508\0\u0002\u1000\u0001\u0003\u1000\u0002\u0004\u1002\u0003\u0005\u1000\u0004\u0006\u1000\u0005\u0007\u1000\u0006\b\u1004\u0007", new Object[]{"bitField0_", "symbol_", "bid_", "ask_", "timestamp_", "dailyHigh_", "dailyLow_", "todayOpen_", "symbolId_"});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<SymbolState> parser = PARSER;
        if (parser == null) {
          synchronized (SymbolState.class) {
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
        this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public double getAsk() {
    return this.ask_;
  }

  public double getBid() {
    return this.bid_;
  }

  public double getDailyHigh() {
    return this.dailyHigh_;
  }

  public double getDailyLow() {
    return this.dailyLow_;
  }

  public String getSymbol() {
    return this.symbol_;
  }

  public ByteString getSymbolBytes() {
    return ByteString.copyFromUtf8(this.symbol_);
  }

  public int getSymbolId() {
    return this.symbolId_;
  }

  public long getTimestamp() {
    return this.timestamp_;
  }

  public double getTodayOpen() {
    return this.todayOpen_;
  }

  public boolean hasAsk() {
    return (this.bitField0_ & 4) != 0;
  }

  public boolean hasBid() {
    return (this.bitField0_ & 2) != 0;
  }

  public boolean hasDailyHigh() {
    return (this.bitField0_ & 16) != 0;
  }

  public boolean hasDailyLow() {
    return (this.bitField0_ & 32) != 0;
  }

  public boolean hasSymbol() {
    return (this.bitField0_ & 1) != 0;
  }

  public boolean hasSymbolId() {
    return (this.bitField0_ & 128) != 0;
  }

  public boolean hasTimestamp() {
    return (this.bitField0_ & 8) != 0;
  }

  public boolean hasTodayOpen() {
    return (this.bitField0_ & 64) != 0;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(SymbolState prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static SymbolState parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SymbolState parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static SymbolState parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SymbolState parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static SymbolState parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SymbolState parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static SymbolState parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static SymbolState parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SymbolState parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static SymbolState parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  static {
    DEFAULT_INSTANCE = new SymbolState();
    GeneratedMessageLite.registerDefaultInstance(SymbolState.class, DEFAULT_INSTANCE);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<SymbolState, Builder> implements SymbolStateOrBuilder {
    public Builder(GeneratedMessageLite defaultInstance) {
      super((SymbolState) defaultInstance);
    }
  }

    public static SymbolState defaultInstance () {
        return DEFAULT_INSTANCE;
    }
}
