package com.xm.webApp;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TickQuote extends GeneratedMessageLite<TickQuote, TickQuote.Builder>
    implements TickQuoteOrBuilder {
  public static final int ASK_FIELD_NUMBER = 2;
  public static final int BID_FIELD_NUMBER = 1;
  private static final TickQuote DEFAULT_INSTANCE;
  private static volatile Parser<TickQuote> PARSER = null;
  public static final int TIMESTAMP_FIELD_NUMBER = 3;
  private double ask_;
  private double bid_;
  private int bitField0_;
  private byte memoizedIsInitialized;
  private long timestamp_;

  static {
    DEFAULT_INSTANCE = new TickQuote();
    GeneratedMessageLite.registerDefaultInstance(TickQuote.class, DEFAULT_INSTANCE);
  }

  /**
   * Instantiates a new tick quote.
   */
  private TickQuote() {
    this.memoizedIsInitialized = (byte) 2;
  }

  /**
   * Clear ask.
   */
  private void clearAsk() {
    this.bitField0_ &= -3;
    this.ask_ = 0.0d;
  }

  /**
   * Clear bid.
   */
  private void clearBid() {
    this.bitField0_ &= -2;
    this.bid_ = 0.0d;
  }

  /**
   * Clear timestamp.
   */
  private void clearTimestamp() {
    this.bitField0_ &= -5;
    this.timestamp_ = 0L;
  }

  /**
   * Gets the tick quote default instance.
   *
   * @return the tick quote default instance
   */
  public static TickQuote getDefaultInstance() {
    return TickQuote.DEFAULT_INSTANCE;
  }

  /**
   * Creates a new builder.
   *
   * @return the builder
   */
  public static Builder newBuilder() {
    return (Builder) TickQuote.DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * Creates a new builder initialized from the given quote.
   *
   * @param prototype the quote to copy
   * @return the builder
   */
  public static Builder newBuilder(TickQuote prototype) {
    return TickQuote.DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO:
        return GeneratedMessageLite.newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\u0003\u0001\u1500\0\u0002\u1500\u0001\u0003\u1502\u0002",
            new Object[]{"bitField0_", "bid_", "ask_", "timestamp_"});
      case NEW_BUILDER:
        return new Builder(TickQuote.DEFAULT_INSTANCE);
      case NEW_MUTABLE_INSTANCE:
        return new TickQuote();
      case GET_DEFAULT_INSTANCE:
        return TickQuote.DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser parser = TickQuote.PARSER;
        if (parser == null) {
          synchronized (TickQuote.class) {
            parser = TickQuote.PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser(TickQuote.DEFAULT_INSTANCE);
              TickQuote.PARSER = parser;
            }
          }
        }

        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        return this.memoizedIsInitialized;
      case SET_MEMOIZED_IS_INITIALIZED:
        byte initialized = arg0 == null ? ((byte) 0) : ((byte) 1);
        this.memoizedIsInitialized = initialized;
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  /**
   * Gets the tick quote default instance.
   *
   * @return the tick quote default instance
   */
  public static TickQuote defaultInstance() {
    return TickQuote.DEFAULT_INSTANCE;
  }

  /**
   * Returns the {@link TickQuote#ask_}.
   *
   * @return the ask
   */
  public double getAsk() {
    return this.ask_;
  }

  /**
   * Returns the {@link TickQuote#bid_}.
   *
   * @return the bid
   */
  public double getBid() {
    return this.bid_;
  }

  /**
   * Returns the {@link TickQuote#timestamp_}.
   *
   * @return the timestamp
   */
  public long getTimestamp() {
    return this.timestamp_;
  }

  /**
   * Checks that the {@link TickQuote#ask_} been set.
   *
   * @return true, if the ask has been set
   */
  public boolean hasAsk() {
    if ((this.bitField0_ & 2) == 0) {
      return false;
    }

    return true;
  }

  /**
   * Checks that the {@link TickQuote#bid_} been set.
   *
   * @return true, if the bid has been set
   */
  public boolean hasBid() {
    if ((this.bitField0_ & 1) == 0) {
      return false;
    }

    return true;
  }

  /**
   * Checks that the {@link TickQuote#timestamp_} been set.
   *
   * @return true, if the timestamp has been set
   */
  public boolean hasTimestamp() {
    if ((this.bitField0_ & 4) == 0) {
      return false;
    }

    return true;
  }

  /**
   * Parses the from.
   *
   * @param data the byte string
   * @return the tick quote
   * @throws InvalidProtocolBufferException if the data is not a valid message
   */
  public static TickQuote parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(TickQuote.DEFAULT_INSTANCE, data);
  }

  /**
   * Parses the from.
   *
   * @param data the byte string
   * @param extensionRegistry the extension registry
   * @return the tick quote
   * @throws InvalidProtocolBufferException if the data is not a valid message
   */
  public static TickQuote parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(TickQuote.DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * Parses the from.
   *
   * @param data the byte[]
   * @return the tick quote
   * @throws InvalidProtocolBufferException if the data is not a valid message
   */
  public static TickQuote parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(TickQuote.DEFAULT_INSTANCE, data);
  }

  /**
   * Parses the from.
   *
   * @param data the byte[]
   * @param extensionRegistry the extension registry
   * @return the tick quote
   * @throws InvalidProtocolBufferException if the data is not a valid message
   */
  public static TickQuote parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(TickQuote.DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * Parses the from.
   *
   * @param input the input stream
   * @return the tick quote
   * @throws InvalidProtocolBufferException if the data is not a valid message
   */
  public static TickQuote parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(TickQuote.DEFAULT_INSTANCE, input);
  }

  /**
   * Parses the from.
   *
   * @param input the input stream
   * @param extensionRegistry the extension registry
   * @return the tick quote
   * @throws InvalidProtocolBufferException if the data is not a valid message
   */
  public static TickQuote parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(TickQuote.DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Parses the from.
   *
   * @param input the coded input stream
   * @return the tick quote
   * @throws InvalidProtocolBufferException if the data is not a valid message
   */
  public static TickQuote parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(TickQuote.DEFAULT_INSTANCE, input);
  }

  /**
   * Parses the from.
   *
   * @param input the coded input stream
   * @param extensionRegistry the extension registry
   * @return the tick quote
   * @throws InvalidProtocolBufferException if the data is not a valid message
   */
  public static TickQuote parseFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(TickQuote.DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Parses the delimited from.
   *
   * @param input the input stream
   * @return the tick quote
   * @throws InvalidProtocolBufferException if the data is not a valid message
   */
  public static TickQuote parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(TickQuote.DEFAULT_INSTANCE, input);
  }

  /**
   * Parses the delimited from.
   *
   * @param input the input stream
   * @param extensionRegistry the extension registry
   * @return the tick quote
   * @throws InvalidProtocolBufferException if the data is not a valid message
   */
  public static TickQuote parseDelimitedFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(TickQuote.DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Parses the from.
   *
   * @param data the byte buffer
   * @return the tick quote
   * @throws InvalidProtocolBufferException if the data is not a valid message
   */
  public static TickQuote parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(TickQuote.DEFAULT_INSTANCE, data);
  }

  /**
   * Parses the from.
   *
   * @param data the byte buffer
   * @param extensionRegistry the extension registry
   * @return the tick quote
   * @throws InvalidProtocolBufferException if the data is not a valid message
   */
  public static TickQuote parseFrom(
      ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(TickQuote.DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * Returns the parser for {@link TickQuote} messages.
   *
   * @return the parser for type
   */
  public static Parser<TickQuote> parser() {
    return TickQuote.DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Sets the {@link TickQuote#ask_}.
   *
   * @param value the new ask
   */
  private void setAsk(double value) {
    this.bitField0_ |= 2;
    this.ask_ = value;
  }

  /**
   * Sets the {@link TickQuote#bid_}.
   *
   * @param value the new bid
   */
  private void setBid(double value) {
    this.bitField0_ |= 1;
    this.bid_ = value;
  }

  /**
   * Sets the {@link TickQuote#timestamp_}.
   *
   * @param value the new timestamp
   */
  private void setTimestamp(long value) {
    this.bitField0_ |= 4;
    this.timestamp_ = value;
  }

  /**
   * Builder for {@link TickQuote} messages.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<TickQuote, TickQuote.Builder>
      implements TickQuoteOrBuilder {
    public Builder(GeneratedMessageLite defaultInstance) {
      super((TickQuote) defaultInstance);
    }
  }
}
