package com.xm.webApp;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AddTransaction extends GeneratedMessageLite<AddTransaction, AddTransaction.Builder> implements AddTransactionOrBuilder {
    public static final int CMD_FIELD_NUMBER = 2;
    public static final int COMMENT_FIELD_NUMBER = 5;
    public static final int DATE_FIELD_NUMBER = 3;
    private static final AddTransaction DEFAULT_INSTANCE = new AddTransaction();
    private static volatile Parser<AddTransaction> PARSER = null;
    public static final int QUANTITY_FIELD_NUMBER = 4;
    public static final int TRANSACTIONID_FIELD_NUMBER = 1;
    private int bitField0_;
    private int cmd_;
    private long date_;
    private double quantity_;
    private long transactionId_;
    private byte memoizedIsInitialized = 2;
    private String comment_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(AddTransaction.class, DEFAULT_INSTANCE);
    }

    private AddTransaction() {
    }

    public static AddTransaction defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearCmd() {
        this.bitField0_ &= -3;
        this.cmd_ = 0;
    }

    private void clearComment() {
        this.bitField0_ &= -17;
        this.comment_ = getDefaultInstance().getComment();
    }

    private void clearDate() {
        this.bitField0_ &= -5;
        this.date_ = 0L;
    }

    private void clearQuantity() {
        this.bitField0_ &= -9;
        this.quantity_ = 0.0d;
    }

    private void clearTransactionId() {
        this.bitField0_ &= -2;
        this.transactionId_ = 0L;
    }

    public static AddTransaction getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AddTransaction parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AddTransaction parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<AddTransaction> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCmd(int value) {
        this.bitField0_ |= 2;
        this.cmd_ = value;
    }

    private void setComment(String value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.comment_ = value;
    }

    private void setCommentBytes(ByteString value) {
        this.comment_ = value.toStringUtf8();
        this.bitField0_ |= 16;
    }

    private void setDate(long value) {
        this.bitField0_ |= 4;
        this.date_ = value;
    }

    private void setQuantity(double value) {
        this.bitField0_ |= 8;
        this.quantity_ = value;
    }

    private void setTransactionId(long value) {
        this.bitField0_ |= 1;
        this.transactionId_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AddTransaction();
            case NEW_BUILDER:
                return new Builder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\u0005\u0001\u1502\0\u0002\u1504\u0001\u0003\u1502\u0002\u0004\u1500\u0003\u0005\u1508\u0004", new Object[]{"bitField0_", "transactionId_", "cmd_", "date_", "quantity_", "comment_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AddTransaction> parser = PARSER;
                if (parser == null) {
                    synchronized (AddTransaction.class) {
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

    public int getCmd() {
        return this.cmd_;
    }

    public String getComment() {
        return this.comment_;
    }

    public ByteString getCommentBytes() {
        return ByteString.copyFromUtf8(this.comment_);
    }

    public long getDate() {
        return this.date_;
    }

    public double getQuantity() {
        return this.quantity_;
    }

    public long getTransactionId() {
        return this.transactionId_;
    }

    public boolean hasCmd() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasComment() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasDate() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasQuantity() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasTransactionId() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(AddTransaction addTransaction) {
        return DEFAULT_INSTANCE.createBuilder(addTransaction);
    }

    public static AddTransaction parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AddTransaction parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static AddTransaction parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AddTransaction parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static AddTransaction parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AddTransaction parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static AddTransaction parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static AddTransaction parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static AddTransaction parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AddTransaction parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AddTransaction, Builder> implements AddTransactionOrBuilder {
        public Builder(GeneratedMessageLite lite) {
            super((AddTransaction) lite);
        }
    }
}
